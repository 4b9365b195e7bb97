/*
 * Creates a MediaParser by name with the ExoPlayer adapter as its output consumer, and returns the
 * IME insets type.
 */
package com.media.parser;

import android.media.MediaParser;
import android.view.WindowInsets;

import com.google.android.exoplayer2.source.mediaparser.OutputConsumerAdapterV30;

public final class MediaParserFactory {
    public static MediaParser createParserByName(String parserName, OutputConsumerAdapterV30 output) {
        return MediaParser.createByName(parserName, output);
    }

    public static int imeInsetsType() {
        return WindowInsets.Type.ime();
    }
}
