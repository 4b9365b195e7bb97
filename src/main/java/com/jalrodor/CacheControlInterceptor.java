package com.jalrodor;

import okhttp3.Interceptor;
import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;


import org.jetbrains.annotations.NotNull;

/**
 * Strips Accept-Encoding from outgoing requests and replaces the response's caching headers with
 * one fixed policy.
 */
public final class CacheControlInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // Only the headers change; the URL, method, body and tags carry over into the rebuilt
        // request.
        Request requestNEW = request.newBuilder().removeHeader("Accept-Encoding").build();

        Response response = chain.proceed(requestNEW);
        Response.Builder response_builder = response.newBuilder();

        // Server directives and validators are dropped so that RESPONSE_POLICY alone governs
        // caching of this response.
        response_builder.removeHeader("Pragma");
        response_builder.removeHeader("Cache-Control");
        response_builder.removeHeader("etag");
        response_builder.removeHeader("last-modified");
        response_builder.addHeader("Cache-Control", CacheControl.FORCE_NETWORK.toString());

        return response_builder.build();
    }
}
