/*
 * Three unrelated forwards: one maps a matrix in place from a view's coordinates into global ones,
 * one sets system window insets on a WindowInsets builder, and one removes a stream event callback
 * from an AudioTrack.
 */
package com.cynoza;

import android.media.AudioTrack;
import android.view.WindowInsets;

public final class WindowInsetsUtils {
    public static void transformMatrixToGlobal(android.view.View view, android.graphics.Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Pairs with the register call in WindowMatrixUtils; pass the same callback instance that was
     * registered there.
     */
    public static void unregisterStreamCallback(AudioTrack track, AudioTrack.StreamEventCallback callback) {
        track.unregisterStreamEventCallback(callback);
    }
}
