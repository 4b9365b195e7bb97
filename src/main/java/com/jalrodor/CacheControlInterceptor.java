package com.jalrodor;

import com.chain.FactoryContext;
import com.collections.MapUtils;
import com.http.CacheDirectives;
import com.http.HttpHeaders;
import com.http.HttpRequest;
import com.http.HttpRequestBody;
import com.http.ImageLoaderFactory;
import com.http.ImageLoaderInstance;
import com.http.Url;
import com.httputil.HttpUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Strips Accept-Encoding from outgoing requests and replaces the response's caching headers with
 * one fixed policy.
 */
public final class CacheControlInterceptor implements ImageLoaderFactory {
    @Override
    @NotNull
    public ImageLoaderInstance intercept(@NotNull FactoryContext chain) {
        HttpRequest request = chain.request;
        new LinkedHashMap<>();
        String method = request.method;
        HttpRequestBody body = request.body;
        Map tags = request.tags;
        Map tagsCopy;
        if (tags.isEmpty()) {
            tagsCopy = new LinkedHashMap<>();
        } else {
            tagsCopy = MapUtils.toMutableMap(tags);
        }

        // Only the headers change; the URL, method, body and tags carry over into the rebuilt
        // request.
        HttpHeaders.Builder builder = request.headers.newBuilder();
        builder.removeAll("Accept-Encoding");
        Url url = request.url;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        HttpHeaders new_headers = builder.build();
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        Map immutableTags;
        if (tagsCopy.isEmpty()) {
            immutableTags = MapUtils.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsCopy));
        }
        HttpRequest requestNEW = new HttpRequest(url, method, new_headers, body, immutableTags);

        ImageLoaderInstance response = chain.proceed(requestNEW);
        ImageLoaderInstance.Builder response_builder = new ImageLoaderInstance.Builder(response);

        // Server directives and validators are dropped so that RESPONSE_POLICY alone governs
        // caching of this response.
        response_builder.removeHeader("Pragma");
        response_builder.removeHeader("Cache-Control");
        response_builder.removeHeader("etag");
        response_builder.removeHeader("last-modified");
        response_builder.addHeader("Cache-Control", CacheDirectives.RESPONSE_POLICY.toString());

        return response_builder.build();
    }
}
