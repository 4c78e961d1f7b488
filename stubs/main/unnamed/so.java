// Stand-in (Compose foundation): text context-menu spec (alignment, text align Start, paddings 12/8 dp, 14 sp, Medium, line height 20 sp, letter spacing 0.1 sp).
package unnamed;

public final class so {
    public static final ButtonShape a = new ButtonShape(0f);
    public static final int b = 5;
    public static final float c = 12f;
    public static final float d = 8f;
    public static final long e = kp0.v(14);
    public static final n20 f = new n20(500);
    public static final long g = kp0.v(20);
    public static final long h = kp0.E(0.1f, 4294967296L);
}
