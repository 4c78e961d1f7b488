// Stand-in (kotlinx-serialization-core): kotlinx.serialization.encoding.Decoder under its obfuscated name kr (x = decodeInline, w = decodeByte).
package unnamed;

public interface kr {
    kr x(la1 descriptor);

    byte w();
}
