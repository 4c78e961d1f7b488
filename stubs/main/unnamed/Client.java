// Stand-in (OkHttp): okhttp3.internal.http2.Http2Connection under the name Client: writer.send(p1, p2, ack) = ping(ack, p1, p2); fail(code, code, e) = close().
package unnamed;

import java.io.IOException;
import java.net.Socket;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;
import okio.Okio;

public final class Client {
    public final Writer writer;
    public final Socket socket;

    public Client(Socket socket) throws IOException {
        this.socket = socket;
        writer = new Writer(new Http2Writer(Okio.buffer(Okio.sink(socket)), true));
    }

    // Error codes arrive as ordinal + 1 (2 = PROTOCOL_ERROR); no streams are open here, so only the connection code is sent.
    public void fail(int connectionCode, int streamCode, IOException cause) {
        try {
            writer.frames.goAway(0, ErrorCode.values()[connectionCode - 1], Util.EMPTY_BYTE_ARRAY);
        } catch (IOException ignored) {
        }
        Util.closeQuietly(writer.frames);
        Util.closeQuietly(socket);
    }

    public static final class Writer {
        public final Http2Writer frames;

        public Writer(Http2Writer frames) {
            this.frames = frames;
        }

        public void send(int payload1, int payload2, boolean ack) throws IOException {
            frames.ping(ack, payload1, payload2);
        }
    }
}
