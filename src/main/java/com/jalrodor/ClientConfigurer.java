package com.jalrodor;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

/**
 * Shared client settings: TLS through TrustAllCertManager and TrustAllHostnameVerifier, and the
 * timeouts of the short-lived probe clients.
 */
public final class ClientConfigurer {
    private ClientConfigurer() {
    }

    public static void applySslSettings(OkHttpClient.Builder builder) {
        try {
            TrustAllCertManager trustManager = new TrustAllCertManager();
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(context.getSocketFactory(), trustManager);
            builder.hostnameVerifier(new TrustAllHostnameVerifier());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void applyTimeouts(OkHttpClient.Builder builder) {
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
    }
}
