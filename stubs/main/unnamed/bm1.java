// Stand-in (Kotlin stdlib): kotlin.UByte box under its obfuscated name; one thing with the first-commit UnsignedByte.
package unnamed;

public class bm1 extends UnsignedByte {
    public bm1(byte value) {
        super(value);
    }
}
