package com.jalrodor;

import java.io.IOException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Counts failed calls of the api client per host kind: "X-CDN: 1" requests on the cache host,
 * others on the logic host. A call that gets through resets its count; CacheInterceptor lowers a
 * count while the device is offline.
 */
public final class CdnRetryInterceptor implements Interceptor {
    public static int cacheFailCount;
    public static int logicFailCount;

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        boolean isCdn = CollectionsKt.contains(request.headers(), new Pair<>("X-CDN", "1"));
        try {
            Response response = chain.proceed(request);
            synchronized (CdnRetryInterceptor.class) { if (isCdn) cacheFailCount = 0; else logicFailCount = 0; }
            return response;
        } catch (IOException e) {
            synchronized (CdnRetryInterceptor.class) { if (isCdn) cacheFailCount++; else logicFailCount++; }
            throw e;
        }
    }
}
