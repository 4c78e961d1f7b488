// Stand-in (kotlinx-serialization-core): kotlinx.serialization.internal.ListLikeDescriptor under its obfuscated name hi0 (one element).
package unnamed;

public abstract class hi0 implements la1 {
    public final la1 elementDescriptor;

    protected hi0(la1 elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public final int d() {
        return 1;
    }
}
