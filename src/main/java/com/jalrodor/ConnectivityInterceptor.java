/*
 * OkHttp interceptor that lets a request through only when the network is available, adding header
 * N-Download: 1 to the copy it forwards. When offline it logs the URL and throws OfflineException
 * without calling the chain.
 */
package com.jalrodor;

import com.app.core.AppContext;
import okhttp3.Interceptor;
import com.log.Logger2;
import okhttp3.Request;
import okhttp3.Response;
import com.net.util.NetworkUtils;

import org.jetbrains.annotations.NotNull;

public final class ConnectivityInterceptor implements Interceptor {
    @NotNull
    public final String downloadTag = "N-Download";

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        try {
            if (NetworkUtils.isNetworkAvailable(AppContext.getApplication())) {
                Request request = chain.request();
                Request.Builder builder = new Request.Builder(request);
                // An empty tag would skip the header; with the fixed value the header is always
                // set, replacing any existing N-Download value.
                if (this.downloadTag.length() > 0) {
                    builder.header(this.downloadTag, "1");
                }
                return chain.proceed(builder.build());
            }
            Logger2.log("ConnectivityException => " + chain.request().url());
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
