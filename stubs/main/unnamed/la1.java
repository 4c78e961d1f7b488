// Stand-in (kotlinx-serialization-core): kotlinx.serialization.descriptors.SerialDescriptor under its obfuscated name la1 (b = serialName, d = elementsCount).
package unnamed;

public interface la1 {
    String b();

    int d();
}
