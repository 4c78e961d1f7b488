// Stand-in (Compose material3): the typography tokens (body a-c, display d-f, headline g-i, label j-l, title m-o).
package unnamed;

public final class zl1 {
    public static final mj1 a = s(16, 400), b = s(14, 400), c = s(12, 400), d = s(57, 400), e = s(45, 400), f = s(36, 400),
            g = s(32, 400), h = s(28, 400), i = s(24, 400), j = s(14, 500), k = s(12, 500), l = s(11, 500), m = s(22, 400),
            n = s(16, 500), o = s(14, 500);

    private static mj1 s(int sp, int weight) {
        return new mj1(0L, kp0.v(sp), new n20(weight), null, 0L, 0, 0L, 0xFFFFF9);
    }
}
