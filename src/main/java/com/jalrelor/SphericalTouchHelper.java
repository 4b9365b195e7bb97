package com.jalrelor;

import android.view.MotionEvent;

import com.google.android.exoplayer2.video.spherical.TouchTracker;

/** Touch handling for a {@link TouchTracker.Listener} that never consumes the event. */
public final class SphericalTouchHelper {
    /**
     * Always returns false, so the caller never treats the event as consumed.
     */
    public static boolean handleTouch(TouchTracker.Listener listener,MotionEvent event){
        return false;
    }
}
