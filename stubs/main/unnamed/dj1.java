// Stand-in (Compose UI text): TextMeasurer under its obfuscated name (ctor from font resolver, density, layout direction); a = measure(text, style, constraints) with a default mask.
package unnamed;

public final class dj1 extends ThemeConfig {
    public dj1(Object fontResolver, Object density, Object layoutDirection) {
        super(fontResolver, density, layoutDirection);
    }

    public static yi1 a(dj1 measurer, String text, mj1 style, long constraints, int defaults) {
        return measurer.measure(text, style, constraints);
    }
}
