// Stand-in (Compose UI graphics): AndroidPath, a Path over an android.graphics.Path (field a; d = moveTo, c = lineTo)
package unnamed;

public class e7 {
    public final android.graphics.Path a;

    public e7(android.graphics.Path a) { this.a = a; }

    public void d(float x, float y) { a.moveTo(x, y); }

    public void c(float x, float y) { a.lineTo(x, y); }
}
