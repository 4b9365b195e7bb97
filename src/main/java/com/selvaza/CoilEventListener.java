/*
 * Coil image request listener that acts only on failures, logging the message of the error's
 * throwable, while every other lifecycle callback is an empty override. The thread annotations
 * mark where each hook is expected to run. Start, size, map, transition, success and cancel hooks
 * run on the main thread. Key, fetch, decode and transform hooks run on a worker thread.
 */
package com.selvaza;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import com.log.Logger2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CoilEventListener implements coil.EventListener {
    @Override
    public final void onError(@NotNull ImageRequest request, @NotNull ErrorResult result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        // Logs only the throwable's message, so nothing about the failing request is included; a
        // throwable without a message logs "null".
        Logger2.log("CoilEvent onError " + result.getThrowable().getMessage());
    }

    @Override
    @MainThread
    public final void onStart(@NotNull ImageRequest request) {
    }

    @Override
    @WorkerThread
    public final void keyStart(ImageRequest request, Object input) {
    }

    @Override
    @MainThread
    public final void resolveSizeStart(ImageRequest request) {
    }

    @Override
    @MainThread
    public final void resolveSizeEnd(ImageRequest request, coil.size.Size size) {
    }

    @Override
    @WorkerThread
    public final void keyEnd(ImageRequest request, String output) {
    }

    @Override
    @MainThread
    public final void mapStart(ImageRequest request, Object input) {
    }

    @Override
    @MainThread
    public final void mapEnd(ImageRequest request, Object output) {
    }

    @Override
    @MainThread
    public final void transitionStart(ImageRequest request, coil.transition.Transition transition) {
    }

    @Override
    @MainThread
    public final void transitionEnd(ImageRequest request, coil.transition.Transition transition) {
    }

    @Override
    @MainThread
    public final void onSuccess(ImageRequest request, coil.request.SuccessResult result) {
    }

    /**
     * Fetch and decode hooks receive the chosen fetcher or decoder and the request options; all
     * are ignored here.
     */
    @Override
    @WorkerThread
    public final void fetchStart(ImageRequest request, coil.fetch.Fetcher fetcher, coil.request.Options options) {
    }

    @Override
    @WorkerThread
    public final void fetchEnd(ImageRequest request, coil.fetch.Fetcher fetcher, coil.request.Options options, coil.fetch.FetchResult result) {
    }

    @Override
    @WorkerThread
    public final void decodeStart(ImageRequest request, coil.decode.Decoder decoder, coil.request.Options options) {
    }

    @Override
    @WorkerThread
    public final void decodeEnd(ImageRequest request, coil.decode.Decoder decoder, coil.request.Options options, coil.decode.DecodeResult result) {
    }

    /**
     * Cancellation is not logged; only onError produces output.
     */
    @Override
    @MainThread
    public final void onCancel(ImageRequest request) {
    }

    /**
     * Transform hooks receive the bitmap before and after transformations; both are ignored.
     */
    @Override
    @WorkerThread
    public final void transformStart(ImageRequest request, android.graphics.Bitmap input) {
    }

    @Override
    @WorkerThread
    public final void transformEnd(ImageRequest request, android.graphics.Bitmap output) {
    }
}
