/*
 * Reports an SSLSocket as supported only when vn.d is true and Conscrypt.isConscrypt accepts it; e
 * always returns a new xn.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements js {
    @Override
    public final boolean b(SSLSocket sSLSocket) {
        return vn.d && Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public final uc1 e(SSLSocket sSLSocket) {
        return new xn();
    }
}
