// Stand-in (Compose foundation): width(IntrinsicSize.Max) element.
package androidx.compose.foundation.layout;

public final class IntrinsicWidthElement extends unnamed.bp0 {
}
