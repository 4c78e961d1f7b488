// Stand-in (Compose UI unit): androidx IntSize is the own class k90
package androidx.compose.ui.unit

typealias IntSize = unnamed.k90
