// Stand-in (Okio): okio.ByteString under the name ByteString (ByteSource.readByteString's result).
package unnamed;

public final class ByteString extends okio.ByteString {
    public ByteString(byte[] data) {
        super(data);
    }
}
