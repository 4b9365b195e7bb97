package com.network;

import com.chain.FactoryContext;
import com.collections.MapUtils;
import com.http.CacheControl;
import com.http.Headers;
import com.http.HttpUrl;
import com.http.ImageLoaderFactory;
import com.http.ImageLoaderInstance;
import com.http.Request;
import com.http.RequestBody;
import com.runtime.Intrinsics;
import com.util.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Strips Accept-Encoding from every outgoing request and replaces the response's caching headers
 * with a single FORCE_NETWORK Cache-Control value.
 */
public final class CacheControlInterceptor implements ImageLoaderFactory {
    @Override
    public final @NotNull ImageLoaderInstance intercept(@NotNull FactoryContext chain) {
        Request request = chain.request;
        request.getClass();
        new LinkedHashMap();
        String method = request.method;
        RequestBody body = request.body;
        Map map = request.tags;

        Map unmodifiableMap;

        // Tags are copied into a mutable map, so the original request's map is never modified.
        if (map.isEmpty()) {
            map = new LinkedHashMap();
        } else {
            map = MapUtils.toMutableMap(map);
        }
        // Rebuild the request without an Accept-Encoding header
        Headers.Builder newBuilder = request.headers.newBuilder();
        newBuilder.removeAll("Accept-Encoding");
        HttpUrl httpUrl = request.url;
        // A request without a URL fails with IllegalStateException before it is sent.
        if (httpUrl == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers build = newBuilder.build();
        byte[] bytes = Util.BYTE_ARRAY;
        // Empty tags share one empty map. Non-empty tags are copied again and wrapped as
        // unmodifiable, so later edits to map cannot reach the new request.
        if (map.isEmpty()) {
            unmodifiableMap = MapUtils.emptyMap();
        } else {
            Map linkedHashMap = new LinkedHashMap(map);
            unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
            Intrinsics.checkNotNullExpressionValue("{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }", unmodifiableMap);
        }
        ImageLoaderInstance proceed = chain.proceed(new Request(httpUrl, method, build, body, unmodifiableMap));
        // Replace the response's caching headers with a fixed Cache-Control value
        ImageLoaderInstance.Builder builder = new ImageLoaderInstance.Builder(proceed);
        builder.removeHeader("Pragma");
        builder.removeHeader("Cache-Control");
        builder.removeHeader("etag");
        builder.removeHeader("last-modified");
        builder.header("Cache-Control", CacheControl.FORCE_NETWORK.toString());
        return builder.build();
    }
}
