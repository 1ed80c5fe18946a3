// Stand-in for the push SDK's trust manager: trusts what the system trusts and the certificates
// given as PEM texts.
package com.vk.push.core.metrics.internal.network.ssl;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CompositeX509TrustManagerApi24 implements X509TrustManager {
    private final List<X509TrustManager> trustManagers = new ArrayList<>();

    public CompositeX509TrustManagerApi24(List<String> certificates) {
        try {
            this.trustManagers.add(trustManagerOf(null));
            if (!certificates.isEmpty()) {
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < certificates.size(); i++) {
                    byte[] pem = certificates.get(i).getBytes(StandardCharsets.US_ASCII);
                    keyStore.setCertificateEntry("certificate" + i, factory.generateCertificate(new ByteArrayInputStream(pem)));
                }
                this.trustManagers.add(trustManagerOf(keyStore));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static X509TrustManager trustManagerOf(KeyStore keyStore) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        check(chain, authType, false);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        check(chain, authType, true);
    }

    private void check(X509Certificate[] chain, String authType, boolean server) throws CertificateException {
        CertificateException failure = null;
        for (X509TrustManager trustManager : this.trustManagers) {
            try {
                if (server) {
                    trustManager.checkServerTrusted(chain, authType);
                } else {
                    trustManager.checkClientTrusted(chain, authType);
                }
                return;
            } catch (CertificateException e) {
                failure = e;
            }
        }
        throw failure;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        List<X509Certificate> issuers = new ArrayList<>();
        for (X509TrustManager trustManager : this.trustManagers) {
            issuers.addAll(List.of(trustManager.getAcceptedIssuers()));
        }
        return issuers.toArray(new X509Certificate[0]);
    }
}
