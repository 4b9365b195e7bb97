/*
 * Sends each request and, while the response fails and the request lacks the header N-Download: 1,
 * reads a copy of the error body as JSON and acts on its code field. Code 40401 runs the
 * anonymous-request callback and resends the original request once, and only once per process,
 * because that resend first claims a shared static flag under a lock. Code 40403 runs the
 * not-found callback once, and the loop then rechecks the same response. Every other case ends the
 * loop and returns the latest response.
 */
package com.jalrodor;

import com.auth.RequestAnonymous;
import com.dalneza.UnitAction;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;
import okio.BufferedSource;
import okhttp3.Interceptor;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Response;
import com.log.Logger2;
import com.solrenix.film.app.util.LoginNavigator;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class AuthRetryInterceptor implements Interceptor {

    /**
     * Process-wide flag. claimDeviceRetry sets it to false, and nothing shown sets it back, so
     * later 40401 responses are returned unchanged.
     */
    public static boolean deviceRetryAllowed = true;
    @NotNull
    public final Function0<Unit> requestDeviceId;

    @NotNull
    public final Function0<Unit> requestAnonymous;

    @NotNull
    public final Function0<Unit> onNotFound;

    public AuthRetryInterceptor(
            @NotNull UnitAction requestDeviceId,
            @NotNull RequestAnonymous requestAnonymous,
            @NotNull LoginNavigator onNotFound
    ) {
        this.requestDeviceId = requestDeviceId;
        this.requestAnonymous = requestAnonymous;
        this.onNotFound = onNotFound;
    }

    /**
     * Synchronized on the class, so two threads can never both see true and both resend.
     */
    private static synchronized boolean claimDeviceRetry() {
        if (!deviceRetryAllowed) return false;
        deviceRetryAllowed = false; // 只重试一次，直到app重启
        return true;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        Request originalRequest = chain.request();
        // The builder is kept so the same request can be rebuilt for the resend after 40401.
        Request.Builder originalBuilder = originalRequest.newBuilder();
        Request request = originalBuilder.build();

        Response response = chain.proceed(request);

        // Only this exact name and value pair counts. Such requests bypass the loop and get the
        // first response as it came.
        boolean isDD = CollectionsKt.contains(
                request.headers(), new Pair<>("N-Download", "1")
        );
        Logger2.log("json => isDD -" + isDD);

        boolean retry401 = true;
        boolean retry404 = true;
        while (!response.isSuccessful() && !isDD) {
            String bodyString = null;
            ResponseBody body = response.body();
            BufferedSource source;
            BufferedSource peeked;
            InputStream snapshot;
            // peek reads without consuming, so whoever receives the returned response can still
            // read the whole body.
            if (body != null && (source = body.source()) != null && (peeked = source.peek()) != null) {
                snapshot = peeked.inputStream();
            } else {
                snapshot = null;
            }

            if (snapshot != null) {
                bodyString = new String(ByteStreamsKt.readBytes(snapshot), Charsets.UTF_8);
            }
            if (snapshot != null) {
                snapshot.close();
            }
            // A missing or empty body becomes an empty object, so optInt gives 0 and the loop
            // breaks.
            if (bodyString == null || bodyString.length() == 0) bodyString = "{}";

            int code = 0;
            try {
                // optInt gives 0 when code is absent. A non-JSON body throws, is logged and leaves
                // code at 0, which also ends the loop.
                code = new JSONObject(bodyString).optInt("code");
            } catch (Throwable e) {
                Logger2.log("json => " + response.request().url().encodedPath() + " " + e.getMessage());
                Logger2.log("json => " + bodyString);
                e.printStackTrace();
            }

            Logger2.log("json => " + bodyString + " " + originalRequest.url());

            // Example: the first {"code":40401} with the flag unclaimed calls requestAnonymous,
            // closes the failed response and resends. If the resend also returns 40401, retry401
            // is false and the loop breaks.
            if (code == 40401 && retry401 && claimDeviceRetry()) {
                retry401 = false;
                requestAnonymous.invoke();
                // The failed response is closed before the resend so its connection is released.
                response.close();
                response = chain.proceed(originalBuilder.build());
            } else if (code == 40403 && retry404) {
                retry404 = false;
                // The response is not replaced. The next pass rereads the same body, finds 40403
                // with retry404 false, and breaks.
                onNotFound.invoke();
            } else break;
        }
        return response;
    }
}
