/*
 * Declares a blocking reader that is also a ReadableByteChannel with timeouts, with typed reads of
 * bytes, shorts, ints, longs, hexadecimal numbers, UTF-8 lines and byte strings; several report an
 * early end through EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;

public interface ByteSource extends Timeout, ReadableByteChannel {
    long readHexadecimalUnsignedLong() throws EOFException;

    ByteString readByteString(long byteCount);

    String readUtf8LineStrict() throws EOFException;

    String readUtf8LineStrict(long limit) throws EOFException;

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort();

    void skip(long byteCount);

    void require(long byteCount);

    void readFully(Buffer sink, long byteCount) throws EOFException;
}
