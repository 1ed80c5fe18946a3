/*
 * Holds one X509TrustManager as given; nothing here reads or checks it.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

/** Holds a trust manager whose accepted issuers are read. */
public final class TrustManagerHolder {
    public final X509TrustManager trustManager;

    public TrustManagerHolder(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }
}
