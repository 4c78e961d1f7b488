// Stand-in (Compose UI graphics): ImageBitmap over an android.graphics.Bitmap (asImageBitmap)
package unnamed;

public class i6 {
    public final android.graphics.Bitmap a;

    public i6(android.graphics.Bitmap a) { this.a = a; }
}
