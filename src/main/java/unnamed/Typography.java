/*
 * Holds fifteen text styles: display, headline, title, body and label, each in large, medium and
 * small. The no-argument constructor fills all of them from zl1 fields, and equals, hashCode and
 * toString cover every style. All four walk the styles from display through label, not in the
 * order the fields are declared, so a new style must go into each of them at the same position.
 */
package unnamed;

public final class Typography {
    public final mj1 bodyLarge;
    public final mj1 bodyMedium;
    public final mj1 bodySmall;
    public final mj1 displayLarge;
    public final mj1 displayMedium;
    public final mj1 displaySmall;
    public final mj1 headlineLarge;
    public final mj1 headlineMedium;
    public final mj1 headlineSmall;
    public final mj1 labelLarge;
    public final mj1 labelMedium;
    public final mj1 labelSmall;
    public final mj1 titleLarge;
    public final mj1 titleMedium;
    public final mj1 titleSmall;

    /**
     * The zl1 fields are not paired in letter order: body takes a to c, display d to f, headline g
     * to i, label j to l and title m to o.
     */
    public Typography() {
        this.displayLarge = zl1.d;
        this.displayMedium = zl1.e;
        this.displaySmall = zl1.f;
        this.headlineLarge = zl1.g;
        this.headlineMedium = zl1.h;
        this.headlineSmall = zl1.i;
        this.titleLarge = zl1.m;
        this.titleMedium = zl1.n;
        this.titleSmall = zl1.o;
        this.bodyLarge = zl1.a;
        this.bodyMedium = zl1.b;
        this.bodySmall = zl1.c;
        this.labelLarge = zl1.j;
        this.labelMedium = zl1.k;
        this.labelSmall = zl1.l;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography other = (Typography) obj;
        // Every style must match through w90.i; a single differing style makes the two objects
        // unequal.
        return w90.i(this.displayLarge, other.displayLarge) && w90.i(this.displayMedium, other.displayMedium) && w90.i(this.displaySmall, other.displaySmall) && w90.i(this.headlineLarge, other.headlineLarge) && w90.i(this.headlineMedium, other.headlineMedium) && w90.i(this.headlineSmall, other.headlineSmall) && w90.i(this.titleLarge, other.titleLarge) && w90.i(this.titleMedium, other.titleMedium) && w90.i(this.titleSmall, other.titleSmall) && w90.i(this.bodyLarge, other.bodyLarge) && w90.i(this.bodyMedium, other.bodyMedium) && w90.i(this.bodySmall, other.bodySmall) && w90.i(this.labelLarge, other.labelLarge) && w90.i(this.labelMedium, other.labelMedium) && w90.i(this.labelSmall, other.labelSmall);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, with int overflow wrapping.
        // The display-large hash ends up weighted by 31^14 and the label-small hash by 1. A null
        // field throws NullPointerException here, whereas equals hands nulls to w90.i.
        int result = this.displayLarge.hashCode() * 31;
        result = (this.displayMedium.hashCode() + result) * 31;
        result = (this.displaySmall.hashCode() + result) * 31;
        result = (this.headlineLarge.hashCode() + result) * 31;
        result = (this.headlineMedium.hashCode() + result) * 31;
        result = (this.headlineSmall.hashCode() + result) * 31;
        result = (this.titleLarge.hashCode() + result) * 31;
        result = (this.titleMedium.hashCode() + result) * 31;
        result = (this.titleSmall.hashCode() + result) * 31;
        result = (this.bodyLarge.hashCode() + result) * 31;
        result = (this.bodyMedium.hashCode() + result) * 31;
        result = (this.bodySmall.hashCode() + result) * 31;
        result = (this.labelLarge.hashCode() + result) * 31;
        result = (this.labelMedium.hashCode() + result) * 31;
        return this.labelSmall.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge
                + ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall + ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium
                + ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall + ", labelLarge="
                + labelLarge + ", labelMedium=" + labelMedium + ", labelSmall=" + labelSmall + ")";
    }
}
