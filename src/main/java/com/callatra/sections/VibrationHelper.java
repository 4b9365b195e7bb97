/*
 * A static helper that hands a VibrationEffect to the given Vibrator.
 */
package com.callatra.sections;

import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibrationHelper {
    public static void vibrate(Vibrator vibrator, VibrationEffect effect) {
        vibrator.vibrate(effect);
    }
}
