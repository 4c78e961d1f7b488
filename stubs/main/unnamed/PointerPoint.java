// Stand-in (Compose UI): a pointer position handed to a canvas tool (only a parameter type of CanvasTool).
package unnamed;

public final class PointerPoint {
}
