/*
 * OkHttp interceptor that moves each request onto a host chosen at call time: requests carrying
 * header X-CDN: 1 go to the cache host, all others to the logic host. The host comes from
 * DomainManager.DomainSettings, with a DomainManager static field as fallback, and the original
 * URL's path and query are appended to it. A missing or empty host ends in an exception. A failure
 * while proceeding is printed, passed with the host to DomainManager's logger and replaced by
 * ApiException.
 */
package com.jalrodor;

import com.lorvevex.util.DomainManager;
import com.lorvevex.util.HeartbeatManager;
import okhttp3.Interceptor;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.text.StringsKt;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class ApiHostInterceptor implements Interceptor {
    @NotNull
    public final Regex hostPattern = new Regex("https?://[\\w\\-\\.\\:]+/");

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        try {
            Request request = chain.request();
            // Matches only a header pair whose name and value equal "X-CDN" and "1" exactly.
            boolean isCdn = CollectionsKt.contains(request.headers(), new Pair<>("X-CDN", "1"));
            Request.Builder newBuilder = request.newBuilder();
            HttpUrl url = request.url();
            newBuilder.url(url);
            String str = url.toString();
            // Removes the leading scheme, host, optional port and first slash, leaving path and
            // query; a URL whose path is /a/b?c=1 yields a/b?c=1.
            String path = this.hostPattern.replaceFirst(str, "");
            String str1;
            if (isCdn) {
                str1 = DomainManager.DomainSettings.INSTANCE.getLastCache();
                // The settings value wins. The static host is used only when that value is null,
                // and a null there throws UninitializedPropertyAccessException.
                if (str1 == null) {
                    str1 = DomainManager.cacheHost;
                    if (str1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("defaultCacheHost");
                        throw null;
                    }
                }
            } else {
                str1 = DomainManager.DomainSettings.INSTANCE.getLastLogic();
                if (str1 == null) {
                    str1 = DomainManager.logicHost;
                    if (str1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("defaultLogicHost");
                        throw null;
                    }
                }
            }
            if (str1.length() <= 0) {
                throw new ApiException("host bad 异常");
            }
            Response response;
            try {
                // Trailing slashes on the host are trimmed so that exactly one slash joins host
                // and path.
                newBuilder.url(StringsKt.trimEnd(str1, '/') + '/' + path);
                response = chain.proceed(newBuilder.build());
            } catch (Throwable th) {
                th.printStackTrace();
                DomainManager.INSTANCE.getLogger().invoke(str1, String.valueOf(th));
                throw new ApiException("host bad 异常");
            }
            if (!isCdn) {
                int i = HeartbeatManager.DEFAULT_STATE;
                System.currentTimeMillis();
                int i2 = HeartbeatManager.DEFAULT_STATE;
            }
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
