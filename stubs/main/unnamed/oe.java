// Stand-in (Kotlin stdlib): kotlin.io.CloseableKt.closeFinally (o) and the inlined File.writeText body (S: the text's bytes in the charset to the stream).
package unnamed;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class oe {
    private oe() {
    }

    public static void o(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void S(FileOutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
