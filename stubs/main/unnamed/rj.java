// Stand-in (Kotlin stdlib): CollectionsKt.collectionSizeOrDefault.
package unnamed;

public final class rj {
    private rj() {
    }

    public static int c0(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
