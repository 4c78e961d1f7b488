// Stand-in (Compose UI graphics): AndroidPathEffect, a PathEffect over an android.graphics.PathEffect
package unnamed;

public class f7 {
    public final android.graphics.PathEffect a;

    public f7(android.graphics.PathEffect a) { this.a = a; }
}
