/*
 * Forwards two unrelated calls: one marks end of stream on an offloaded AudioTrack, and the other
 * reads the drawing-order index a ViewGroup gives for a child position.
 */
package com.cynoza;

import android.media.AudioTrack;

public final class ViewDrawingUtils {
    public static void setOffloadEndOfStream(AudioTrack track) {
        track.setOffloadEndOfStream();
    }

    public static int getChildDrawingOrder(android.view.ViewGroup group, int index) {
        return group.getChildDrawingOrder(index);
    }
}
