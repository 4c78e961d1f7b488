// Stand-in (kotlinx-serialization-core): kotlinx.serialization.descriptors.SerialDescriptorImpl under its obfuscated name ma1 (d = elementNames, e = elementDescriptors).
package unnamed;

public final class ma1 implements la1 {
    public final String serialName;
    public final String[] d;
    public final la1[] e;

    public ma1(String serialName, String[] elementNames, la1[] elementDescriptors) {
        this.serialName = serialName;
        d = elementNames;
        e = elementDescriptors;
    }

    @Override
    public String b() {
        return serialName;
    }

    @Override
    public int d() {
        return d.length;
    }
}
