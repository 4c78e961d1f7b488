// Stand-in (kotlinx-serialization-core): KSerializer under its obfuscated name mc0 (a = deserialize, b = descriptor).
package unnamed;

public interface mc0 {
    Object a(kr decoder);

    la1 b();
}
