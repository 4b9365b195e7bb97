/*
 * Returns the display-cutout insets type, and sets the MediaParser parameter that overrides
 * in-band caption declarations with the given Boolean.
 */
package com.media.parser;

import android.media.MediaParser;
import android.view.WindowInsets;

public final class MediaParserCaptionFlags {
    public static int displayCutoutType() {
        return WindowInsets.Type.displayCutout();
    }

    public static void setOverrideInBandCaptionDeclarations(MediaParser parser, Boolean overrideInBandCaptionDeclarations) {
        parser.setParameter(
                "android.media.mediaParser.overrideInBandCaptionDeclarations",
                overrideInBandCaptionDeclarations);
    }
}
