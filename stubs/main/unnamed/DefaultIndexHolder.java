// Stand-in (Compose UI graphics vector): DefaultFillType (PathFillType.NonZero = 0) under the name DefaultIndexHolder
package unnamed;

public final class DefaultIndexHolder {
    public static final int defaultIndex = ao1.a;

    private DefaultIndexHolder() {}
}
