// Stand-in (Compose material3): colour-scheme token lookup; the stand-in scheme is the baseline light scheme's primary for every token.
package unnamed;

public final class bk {
    public static long d(int token, sm composer) {
        return 0xFF6750A4L << 32;
    }
}
