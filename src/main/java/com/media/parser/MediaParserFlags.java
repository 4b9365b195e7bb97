/*
 * Returns the mandatory-system-gestures insets type, and passes a Boolean to a MediaParser under
 * the exposeDummySeekMap parameter key.
 */
package com.media.parser;

import android.media.MediaParser;
import android.view.WindowInsets;

public final class MediaParserFlags {
    public static int mandatorySystemGesturesType() {
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static void setExposeDummySeekMap(MediaParser parser, Boolean exposeDummySeekMap) {
        parser.setParameter("android.media.mediaparser.exposeDummySeekMap", exposeDummySeekMap);
    }
}
