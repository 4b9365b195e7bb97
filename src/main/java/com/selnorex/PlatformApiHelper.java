/*
 * Collects single-call wrappers for recent framework APIs covering adaptive icons from a content
 * URI, track DRM data, a Matroska parser setting and the system-gesture inset type.
 */
package com.selnorex;

import android.graphics.drawable.Icon;
import android.media.DrmInitData;
import android.media.MediaParser;
import android.net.Uri;
import android.view.WindowInsets;

public final class PlatformApiHelper {
    public static Icon createAdaptiveIconFromUri(Uri imageUri) {
        return Icon.createWithAdaptiveBitmapContentUri(imageUri);
    }

    public static DrmInitData getDrmInitData(MediaParser.TrackData trackData) {
        return trackData.drmInitData;
    }

    public static void setDisableCuesSeeking(MediaParser mediaParser, Boolean disableCuesSeeking) {
        // The parameter key targets Matroska input, and the parser that setParameter returns for
        // chaining is discarded.
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", disableCuesSeeking);
    }

    public static int getSystemGesturesType() {
        return WindowInsets.Type.systemGestures();
    }

}
