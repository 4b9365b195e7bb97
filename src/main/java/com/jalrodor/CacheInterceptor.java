/*
 * OkHttp interceptor that answers from disk when the device is offline. With a network it forwards
 * the request unchanged. Without one, a request tagged X-CDN: 1 is looked up in a cache file named
 * by the MD5 of its URL, first as sent and then rewritten onto the last cache host. A found file
 * becomes a synthetic 200 JSON response. Otherwise the interceptor lowers CdnRetryInterceptor's
 * cacheFailCount or logicFailCount, static fields shared with that class, and throws
 * OfflineException.
 */
package com.jalrodor;

import com.app.core.AppContext;
import com.lorvevex.util.DomainManager;
import okhttp3.Interceptor;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import com.app.io.CloseablesKt;
import com.app.io.StreamsKt;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.ByteString;
import kotlin.text.StringsKt;
import com.net.util.FileUtils;
import com.net.util.NetworkUtils;

import java.io.File;
import java.io.FileInputStream;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class CacheInterceptor implements Interceptor {
    @NotNull
    public static final Regex HOST_PATTERN = new Regex("https?://[\\w\\-\\.\\:]+/");
    @NotNull
    public final String childPath;

    /**
     * childPath names the subdirectory of the application cache directory where cached responses
     * are looked up.
     */
    public CacheInterceptor(@NotNull String str) {
        this.childPath = str;
    }

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        try {
            if (NetworkUtils.isNetworkAvailable(AppContext.getApplication()))
                return chain.proceed(chain.request());
            Request request = chain.request();
            String str = this.childPath;
            File file = null;
            if ((CollectionsKt.contains(request.headers(), new Pair<>("X-CDN", "1")))) {
                HttpUrl url = request.url();
                // The file name is the lowercase hex MD5 of the full URL string followed by ".1",
                // under cacheDir/childPath.
                File file2 = new File(AppContext.getApplication().getCacheDir(), str + '/' + ByteString.encodeUtf8(url.toString()).md5().hex() + '.' + 1);
                // A file counts only if it exists and FileUtils.directorySize reports more than
                // zero; otherwise the lookup is retried under the last cache host.
                if (file2.exists() && (FileUtils.directorySize(file2) > 0)) {
                    file = file2;
                } else {
                    String lastCache2 = DomainManager.DomainSettings.INSTANCE.getLastCache();
                    if (lastCache2 != null) {
                        String replace = HOST_PATTERN.replaceFirst(url.toString(), "");
                        // Rebuilds the URL on the last cache host with the same strip-and-join
                        // steps as ApiHostInterceptor; with no last cache host, no file is found.
                        HttpUrl cacheUrl = HttpUrl.get(StringsKt.trimEnd(lastCache2, '/') + '/' + replace);
                        file2 = new File(AppContext.getApplication().getCacheDir(), str + '/' + ByteString.encodeUtf8(cacheUrl.toString()).md5().hex() + '.' + 1);
                        if (file2.exists() && (FileUtils.directorySize(file2) > 0)) {
                            file = file2;
                        }
                    }
                }
            }

            if (file != null) {
                MediaType parse = MediaType.get("application/json");
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] readBytes;
                // If reading fails, closeFinally closes the stream with the failure attached and
                // the original throwable still propagates; on success the stream is closed below
                // with no cause.
                try {
                    readBytes = StreamsKt.readBytes(fileInputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseablesKt.closeFinally(fileInputStream, th);
                    }
                }
                CloseablesKt.closeFinally(fileInputStream, null);
                Buffer buffer = new Buffer();
                buffer.write(readBytes);
                long length = readBytes.length;

                // The whole file is read into memory, and its byte count becomes both the body
                // length and the Content-Length header.
                ResponseBody createResponse = ResponseBody.create(buffer, parse, length);
                Response.Builder message = new Response.Builder();
                message.header("Content-Type", String.valueOf(parse));
                message.header("Content-Length", String.valueOf(length));
                message.code(200);
                message.message("cache api");
                message.body(createResponse);
                // The response is built locally with HTTP/1.0 and the message "cache api", and it
                // carries the original request.
                message.protocol(Protocol.HTTP_1_0);
                message.request(request);
                return message.build();
            } else if (CollectionsKt.contains(request.headers(), new Pair<>("X-CDN", "1"))) {
                // Decrements by one with a floor of -1: 3 becomes 2, 0 becomes -1 and -1 stays -1.
                Integer valueOf = CdnRetryInterceptor.cacheFailCount - 1;
                if (valueOf < -1) {
                    valueOf = -1;
                }
                new StringBuilder("xxx ").append(CdnRetryInterceptor.cacheFailCount);
                if (valueOf == null) {
                    CdnRetryInterceptor.cacheFailCount++;
                } else {
                    CdnRetryInterceptor.cacheFailCount = valueOf.intValue();
                }
            } else {
                Integer valueOf2 = CdnRetryInterceptor.logicFailCount - 1;
                if (valueOf2 < -1) {
                    valueOf2 = -1;
                }
                if (valueOf2 == null) {
                    CdnRetryInterceptor.logicFailCount++;
                } else {
                    CdnRetryInterceptor.logicFailCount = valueOf2.intValue();
                }
            }

            // Every offline path without a cached file ends here, after the counter update.
            throw new OfflineException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
