/*
 * Sets a view's animation matrix and sets stable insets on a WindowInsets builder. Also registers
 * an AudioTrack stream event callback through a HandlerExecutor, so the callback's events run on
 * that executor's Handler.
 */
package com.cynoza;

import android.media.AudioTrack;
import android.view.WindowInsets;

public final class WindowMatrixUtils {
    public static void setAnimationMatrix(android.view.View view, android.graphics.Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static void setStableInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void registerStreamCallback(AudioTrack track, HandlerExecutor executor, AudioTrack.StreamEventCallback callback) {
        track.registerStreamEventCallback(executor, callback);
    }
}
