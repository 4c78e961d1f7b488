// Stand-in (Okio): okio.Buffer (final in okio) under the name Buffer, ByteSource.readFully's sink; holds a real okio.Buffer.
package unnamed;

public final class Buffer {
    public final okio.Buffer buffer = new okio.Buffer();
}
