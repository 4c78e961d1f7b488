// Stand-in (kotlinx-serialization-core): PluginGeneratedSerialDescriptor under its obfuscated name f80 (c = element names, i = getElementDescriptor); its ctor is InlinePrimitiveDescriptor.
package unnamed;

public final class f80 implements la1 {
    public final String serialName;
    public final String[] c;
    private final la1[] elements;

    public f80(String serialName, mc0 primitiveSerializer) {
        this.serialName = serialName;
        c = new String[] {"[UNINITIALIZED]"};
        elements = new la1[] {primitiveSerializer.b()};
    }

    @Override
    public String b() {
        return serialName;
    }

    @Override
    public int d() {
        return c.length;
    }

    public la1 i(int index) {
        return elements[index];
    }
}
