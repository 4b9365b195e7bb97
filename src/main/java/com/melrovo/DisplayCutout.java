package com.melrovo;

import android.view.WindowManager;

public final class DisplayCutout {
    /**
     * Changes the passed params object in place; it only affects a window once those params are
     * applied to it.
     */
    public static void resetCutoutMode(WindowManager.LayoutParams layoutParams) {
        // reset layout in display cutout default mode
        layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }
}
