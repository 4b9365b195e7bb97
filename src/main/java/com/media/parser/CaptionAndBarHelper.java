/*
 * Static helpers: one sets the light navigation-bar look, the other hands a caption-format list to
 * a MediaParser under a named parameter.
 */
package com.media.parser;

import android.media.MediaParser;
import android.view.WindowInsetsController;

import java.util.ArrayList;

public final class CaptionAndBarHelper {
    public static void setLightNavigationBarsAppearance(WindowInsetsController insetsController) {
        // Passing the flag as both appearance and mask changes only that bit and leaves the other
        // appearance bits as they are.
        insetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setExposeCaptionFormats(MediaParser parser, ArrayList mediaFormats) {
        parser.setParameter("android.media.mediaParser.exposeCaptionFormats", mediaFormats);
    }
}
