/*
 * Immutable drawable particle holding position, size, paint, lifetime, layer and visibility, plus
 * a serial number taken from a shared counter at construction.
 */
package unnamed;

public final class Particle {
    /**
     * Guards createdCount so that constructors running at the same time do not hand out the same
     * serial.
     */
    public static final LockToken countLock;
    public static int createdCount;

    static {
        LockToken temp = new LockToken(11);
        countLock = temp;
    }

    public final String name;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final PaintSpec paint;
    public final long lifetime;
    public final int layer;
    public final boolean visible;
    public final int serial;

    public Particle(String name, float x, float y, float width, float height, PaintSpec paint, long lifetimeMs, int layer, boolean visible) {
        int num;
        // Each instance gets a unique serial number
        synchronized (countLock) {
            // Reads and increments under the lock: the first particle gets serial 0, the next 1,
            // and so on.
            int temp = createdCount;
            num = temp;
            createdCount = temp + 1;
        }
        this.name = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.paint = paint;
        this.lifetime = lifetimeMs;
        this.layer = layer;
        this.visible = visible;
        this.serial = num;
    }

    /**
     * Equality ignores serial, so two particles built from the same arguments are equal despite
     * different serials; hashCode also leaves serial out, which keeps the two consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Particle)) return false;
        Particle particle = (Particle) o;
        String s = particle.name;
        return Checks.equals(this.name, s) && FloatUtils.equal(x, particle.x) && FloatUtils.equal(y, particle.y) && width == particle.width && height == particle.height && paint.equals(particle.paint) && ColorValue.compare(lifetime, particle.lifetime) && layer == particle.layer && visible == particle.visible;
    }

    /**
     * Folds each field in the same order that equals compares them, multiplying by 31 between
     * steps.
     */
    @Override
    public final int hashCode() {
        int result = name.hashCode() * 31;
        result = SvgBuilderUtils.mixFloat(x, result, 31);
        result = SvgBuilderUtils.mixFloat(y, result, 31);
        result = SvgBuilderUtils.mixFloat(width, result, 31);
        result = SvgBuilderUtils.mixFloat(height, result, 31);
        result = (paint.hashCode() + result) * 31;
        result = SvgBuilderUtils.mixLong(result, 31, lifetime);
        result = SvgBuilderUtils.mixInt(layer, result, 31);
        return Boolean.hashCode(visible) + result;
    }
}
