/*
 * Maps a matrix in place into a view's local coordinates. Also turns offloaded playback on or off
 * for an AudioTrack builder and returns that builder so calls can chain.
 */
package com.cynoza;

import android.media.AudioTrack;
import android.view.View;

public final class ViewMatrixUtils {
    public static void transformMatrixToLocal(View view, android.graphics.Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public static AudioTrack.Builder setOffloadedPlayback(
            AudioTrack.Builder builder, boolean offload) {
        return builder.setOffloadedPlayback(offload);
    }
}
