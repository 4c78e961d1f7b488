// Stand-in (kotlinx-serialization-core): kotlinx.serialization.internal.ByteSerializer under its obfuscated name mg (a = the instance).
package unnamed;

/**
 * Unlike the library's ByteSerializer, this has no serialize (encodeByte) side.
 */
public final class mg implements mc0 {
    public static final mg a = new mg();
    private static final la1 descriptor = new la1() {
        @Override
        public String b() {
            return "kotlin.Byte";
        }

        @Override
        public int d() {
            return 0;
        }
    };

    @Override
    public Object a(kr decoder) {
        return decoder.w();
    }

    @Override
    public la1 b() {
        return descriptor;
    }
}
