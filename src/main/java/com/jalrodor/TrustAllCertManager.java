/*
 * Implements X509TrustManager by forwarding each check to the platform's default trust manager,
 * which is looked up again on every call. Client and server checks throw CertificateException when
 * the default factory cannot be set up or offers no X509 manager. In that case the accepted-issuer
 * list falls back to an empty array.
 */
package com.jalrodor;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrustAllCertManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(
        @Nullable X509Certificate[] chain,
        @Nullable String authType) throws CertificateException {
        systemTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(
        @Nullable X509Certificate[] chain,
        @Nullable String authType) throws CertificateException {
        systemTrustManager().checkServerTrusted(chain, authType);
    }

    @NotNull
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return systemTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }

    // Checks certificates against the platform's default trust store
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust anchors.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory returns is used, and managers of other kinds
            // are skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Algorithm and key store failures are rethrown as CertificateException, so callers
            // see the same checked exception as a failed check.
            throw new CertificateException(e);
        }
        throw new CertificateException("No system trust manager");
    }
}
