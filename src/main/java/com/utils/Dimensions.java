package com.utils;

import android.content.res.Resources;

/** dp to whole pixels on the system display, as com.selsalor.TagConfig sizes its corners and strokes. */
public final class Dimensions {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
