package com.bRd;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Network hook that every client adds with the application context (a traffic inspector's slot).
 * The build ships no inspector, so each call passes through unchanged.
 */
public final class ImageLoaderFactory implements Interceptor {
    @NotNull
    public final Context context;

    public ImageLoaderFactory(@NotNull Context context) {
        this.context = context;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request());
    }
}
