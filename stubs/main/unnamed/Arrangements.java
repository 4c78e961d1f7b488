// Stand-in (Compose foundation): Arrangement.Center under a descriptive holder (same value as ao0.d).
package unnamed;

public final class Arrangements {
    public static final lb center = ao0.d;
}
