/*
 * Describes the TLS settings a connection may use: whether TLS is on, which cipher suite and
 * protocol names are allowed, and whether TLS extensions are supported. Instances are built from a
 * ConnectionSpecBuilder. Two shared instances are created once in the static initializer: one
 * allowing TLS 1.0 through 1.3 with the longer suite list, and one with TLS disabled. isCompatible
 * checks a live SSLSocket's enabled protocols and suites against the spec, while equals, hashCode
 * and toString treat any two non-TLS specs as the same.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpec {
    /**
     * Has TLS disabled, so isCompatible returns false for it whatever the socket offers.
     */
    public static final ConnectionSpec CLEARTEXT;
    public static final ConnectionSpec COMPATIBLE_TLS;
    /**
     * Null means no restriction: isCompatible skips the suite check and toString prints [all
     * enabled].
     */
    public final String[] cipherSuites;
    public final boolean supportsTlsExtensions;
    public final boolean tlsEnabled;
    /**
     * Null means no restriction: isCompatible skips the version check and toString prints [all
     * enabled].
     */
    public final String[] tlsVersions;

    static {
        TlsCipher[] approvedCipherSuites = {TlsCipher.MODERN_1, TlsCipher.MODERN_2, TlsCipher.MODERN_3, TlsCipher.MODERN_4, TlsCipher.MODERN_5, TlsCipher.MODERN_6, TlsCipher.MODERN_7, TlsCipher.MODERN_8, TlsCipher.MODERN_9, TlsCipher.MODERN_10, TlsCipher.MODERN_11};
        // Holds the eleven entries of the first list followed by seven more, 18 in total.
        TlsCipher[] approvedCipherSuitesLegacy = {TlsCipher.MODERN_1, TlsCipher.MODERN_2, TlsCipher.MODERN_3, TlsCipher.MODERN_4, TlsCipher.MODERN_5, TlsCipher.MODERN_6, TlsCipher.MODERN_7, TlsCipher.MODERN_8, TlsCipher.MODERN_9, TlsCipher.MODERN_10, TlsCipher.MODERN_11, TlsCipher.LEGACY_1, TlsCipher.LEGACY_2, TlsCipher.LEGACY_3, TlsCipher.LEGACY_4, TlsCipher.LEGACY_5, TlsCipher.LEGACY_6, TlsCipher.LEGACY_7};
        // The modern and the TLS 1.0 only builders are configured but not kept.
        ConnectionSpecBuilder modern = new ConnectionSpecBuilder(true);
        modern.setCipherSuites(approvedCipherSuites);
        modern.setTlsVersions(TlsProtocolVersion.TLS_1_3, TlsProtocolVersion.TLS_1_2);
        modern.supportsTlsExtensions = true;
        ConnectionSpecBuilder compatible = new ConnectionSpecBuilder(true);
        compatible.setCipherSuites(approvedCipherSuitesLegacy);
        compatible.setTlsVersions(TlsProtocolVersion.TLS_1_3, TlsProtocolVersion.TLS_1_2, TlsProtocolVersion.TLS_1_1, TlsProtocolVersion.TLS_1_0);
        compatible.supportsTlsExtensions = true;
        COMPATIBLE_TLS = new ConnectionSpec(compatible);
        ConnectionSpecBuilder legacyOnly = new ConnectionSpecBuilder(true);
        legacyOnly.setCipherSuites(approvedCipherSuitesLegacy);
        legacyOnly.setTlsVersions(TlsProtocolVersion.TLS_1_0);
        legacyOnly.supportsTlsExtensions = true;
        CLEARTEXT = new ConnectionSpec(new ConnectionSpecBuilder(false));
    }

    /**
     * Stores the builder's arrays by reference without copying them.
     */
    public ConnectionSpec(ConnectionSpecBuilder builder) {
        this.tlsEnabled = builder.tls;
        this.cipherSuites = builder.cipherSuites;
        this.tlsVersions = builder.tlsVersions;
        this.supportsTlsExtensions = builder.supportsTlsExtensions;
    }

    public final boolean isCompatible(SSLSocket socket) {
        if (!this.tlsEnabled) {
            return false;
        }
        String[] versions = this.tlsVersions;
        // A spec with a non-null version list fails when ArrayUtil.hasIntersection, using
        // NATURAL_ORDER, rejects it against the socket's enabled protocols; the suites get the
        // same check with TlsCipher.NAME_ORDER.
        if (versions != null && !ArrayUtil.hasIntersection(ArrayUtil.NATURAL_ORDER, versions, socket.getEnabledProtocols())) {
            return false;
        }
        String[] suites = this.cipherSuites;
        return suites == null || ArrayUtil.hasIntersection(TlsCipher.NAME_ORDER, suites, socket.getEnabledCipherSuites());
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ConnectionSpec)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ConnectionSpec other = (ConnectionSpec) obj;
        boolean tls = this.tlsEnabled;
        if (tls != other.tlsEnabled) {
            return false;
        }
        // Two TLS specs are equal only when suites, versions and the extensions flag all match;
        // two non-TLS specs are equal regardless of their other fields.
        return !tls || (Arrays.equals(this.cipherSuites, other.cipherSuites) && Arrays.equals(this.tlsVersions, other.tlsVersions) && this.supportsTlsExtensions == other.supportsTlsExtensions);
    }

    public final int hashCode() {
        if (!this.tlsEnabled) {
            // A fixed 17 for every non-TLS spec keeps hashCode consistent with equals, which
            // ignores the other fields in that case.
            return 17;
        }
        // With both arrays null, Arrays.hashCode yields 0, so the result is 527 * 31 * 31 = 506447
        // when extensions are supported and 506448 when they are not.
        return (this.supportsTlsExtensions ? 0 : 1) + ((((527 + Arrays.hashCode(this.cipherSuites)) * 31) + Arrays.hashCode(this.tlsVersions)) * 31);
    }

    public final String toString() {
        String suites;
        String versions;
        if (!this.tlsEnabled) {
            return "ConnectionSpec()";
        }
        String[] suiteArray = this.cipherSuites;
        // Each stored name is mapped back through TlsCipher.forName, so the list prints in that
        // type's form rather than as raw strings.
        if (suiteArray != null) {
            ArrayList suiteList = new ArrayList(suiteArray.length);
            for (String suite : suiteArray) {
                suiteList.add(TlsCipher.forName(suite));
            }
            suites = Collections.unmodifiableList(suiteList).toString();
        } else {
            suites = "[all enabled]";
        }
        String[] versionArray = this.tlsVersions;
        if (versionArray != null) {
            ArrayList versionList = new ArrayList(versionArray.length);
            for (String version : versionArray) {
                versionList.add(TlsProtocolVersion.forName(version));
            }
            versions = Collections.unmodifiableList(versionList).toString();
        } else {
            versions = "[all enabled]";
        }
        return StringUtils.builderOf("ConnectionSpec(cipherSuites=", suites, ", tlsVersions=", versions, ", supportsTlsExtensions=").append(this.supportsTlsExtensions).append(")").toString();
    }
}
