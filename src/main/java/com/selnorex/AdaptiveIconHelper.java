/*
 * Wraps two one-call framework factories: a seconds count to a Duration, and a Bitmap to an
 * adaptive Icon.
 */
package com.selnorex;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.time.Duration;

public final class AdaptiveIconHelper {
    /**
     * Negative counts give a negative Duration.
     */
    public static Duration toDuration(long durationSeconds) {
        return Duration.ofSeconds(durationSeconds);
    }

    public static Icon createAdaptiveIcon(Bitmap image) {
        return Icon.createWithAdaptiveBitmap(image);
    }

}
