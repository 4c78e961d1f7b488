/*
 * Serializer for kotlin.UByte values: a reads one byte through decoder.x(descriptor).w() and wraps
 * it in bm1, and b returns the shared descriptor.
 */
package unnamed;

public final class UByteSerializer implements mc0 {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final f80 descriptor = rt0.c("kotlin.UByte", mg.a);

    @Override
    public final Object a(kr decoder) {
        byte value = decoder.x(descriptor).w();
        return new bm1(value);
    }

    @Override
    public final la1 b() {
        return descriptor;
    }
}
