/*
 * Each setter replaces its whole array with the javaName of every argument, in argument order. A
 * second call discards the first call's names, and a call with no arguments leaves an empty array
 * rather than null.
 */
package unnamed;

/** Gathers a ConnectionSpec's TLS versions and cipher suites as the names sockets use. */
public final class ConnectionSpecBuilder {
    public final boolean tls;
    public String[] cipherSuites;
    public String[] tlsVersions;
    public boolean supportsTlsExtensions;

    public ConnectionSpecBuilder(boolean tls) {
        this.tls = tls;
    }

    public void setCipherSuites(TlsCipher... suites) {
        this.cipherSuites = new String[suites.length];
        for (int i = 0; i < suites.length; i++) {
            this.cipherSuites[i] = suites[i].javaName;
        }
    }

    /**
     * Same conversion as setCipherSuites, applied to protocol versions.
     */
    public void setTlsVersions(TlsProtocolVersion... versions) {
        this.tlsVersions = new String[versions.length];
        for (int i = 0; i < versions.length; i++) {
            this.tlsVersions[i] = versions[i].javaName;
        }
    }
}
