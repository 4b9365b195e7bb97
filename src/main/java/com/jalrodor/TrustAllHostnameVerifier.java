/*
 * Accepts a hostname only when both hostname and session are non-null and the platform's default
 * HttpsURLConnection verifier accepts it.
 */
package com.jalrodor;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Delegates to the platform's hostname check
        return hostname != null
                && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
