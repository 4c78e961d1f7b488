// Stand-in (Compose UI geometry): androidx Offset and Rect are the own classes ts0 and t21
package androidx.compose.ui.geometry

typealias Offset = unnamed.ts0
typealias Rect = unnamed.t21
