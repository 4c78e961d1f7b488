// Stand-in (OkHttp): okhttp3.internal.Util.closeQuietly(Socket) under the name CloseUtils.close.
package unnamed;

import java.net.Socket;
import okhttp3.internal.Util;

public final class CloseUtils {
    public static void close(Socket socket) {
        Util.closeQuietly(socket);
    }
}
