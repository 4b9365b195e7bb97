/*
 * Acts as an OkHttp interceptor that times each call with nanoTime. The response is returned
 * unchanged.
 */
package com.app.core;

import okhttp3.Interceptor;
import android.os.SystemClock;

import okhttp3.Response;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class TimingInterceptor implements Interceptor {
    /**
     * Starts at Long.MAX_VALUE, so the first qualifying response always sets it.
     */
    public volatile long minDuration = Long.MAX_VALUE;

    // Keeps the shortest round trip seen for a response that carries a Date header
    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        long startNs = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long duration = System.nanoTime() - startNs;
        // The lock makes the compare and the update one step, so two calls finishing at the same
        // time cannot overwrite a smaller value with a larger one.
        synchronized (this) {
            if (duration < minDuration) {
                Date serverDate = response.headers().getDate("Date");
                if (serverDate != null) {
                    serverDate.getTime();
                    SystemClock.elapsedRealtime();
                    minDuration = duration;
                }
            }
        }
        return response;
    }
}
