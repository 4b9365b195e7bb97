package com.network;

import okhttp3.Interceptor;
import okhttp3.CacheControl;
import okhttp3.Response;
import okhttp3.Request;


import org.jetbrains.annotations.NotNull;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public final @NotNull Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // Rebuild the request without an Accept-Encoding header
        Request rebuilt = request.newBuilder().removeHeader("Accept-Encoding").build();
        Response proceed = chain.proceed(rebuilt);
        // Replace the response's caching headers with a fixed Cache-Control value
        Response.Builder builder = proceed.newBuilder();
        builder.removeHeader("Pragma");
        builder.removeHeader("Cache-Control");
        builder.removeHeader("etag");
        builder.removeHeader("last-modified");
        // FORCE_NETWORK renders as no-cache, so a cache that honours this header must revalidate
        // with the network before it reuses the response.
        builder.header("Cache-Control", CacheControl.FORCE_NETWORK.toString());
        return builder.build();
    }
}
