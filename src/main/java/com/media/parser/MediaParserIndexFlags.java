/*
 * Returns the tappable-element insets type, and sets the MediaParser parameter that exposes the
 * chunk index as a media format.
 */
package com.media.parser;

import android.media.MediaParser;
import android.view.WindowInsets;

public final class MediaParserIndexFlags {
    public static int tappableElementType() {
        return WindowInsets.Type.tappableElement();
    }

    public static void setExposeChunkIndexAsMediaFormat(MediaParser parser, Boolean exposeChunkIndexAsMediaFormat) {
        parser.setParameter(
                "android.media.mediaParser.exposeChunkIndexAsMediaFormat", exposeChunkIndexAsMediaFormat);
    }

}
