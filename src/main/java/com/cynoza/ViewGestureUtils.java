/*
 * Sets a raw list of rectangles as a view's system gesture exclusion areas. Also sets the allowed
 * capture policy on an audio attributes builder and discards the builder that call returns.
 */
package com.cynoza;

import android.media.AudioAttributes;
import android.view.View;

import java.util.List;

public final class ViewGestureUtils {
    public static void setGestureExclusionRects(View view, List rects) {
        view.setSystemGestureExclusionRects(rects);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
