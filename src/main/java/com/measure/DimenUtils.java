package com.measure;

import android.content.res.Resources;

/** dp to pixels with the given resources' density (SourcePopup's list spacing); the name is the caller's label only. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static float toPx(String name, Resources resources, int dp, Resources density) {
        return dp * density.getDisplayMetrics().density;
    }
}
