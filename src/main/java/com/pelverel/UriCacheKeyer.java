/*
 * Builds cache keys for Uri data. Keys for android.resource URIs depend on the device's night-mode
 * setting; every other scheme uses the URI text alone.
 */
package com.pelverel;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bitmap.DefaultKeys;
import coil.request.Options;
import kotlin.jvm.internal.Intrinsics;

public final class UriCacheKeyer implements CacheKeyer {
    @Override
    public final String keyFor(Object data, Options options) {
        Uri uri = (Uri) data;
        String key;
        // areEqual tolerates a null scheme, and a URI without one falls through to the plain
        // toString key.
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            // Resource keys carry the night-mode bits so each UI mode gets its own entry.
            int currentNightMode =
                    options.context.getResources().getConfiguration().uiMode & 0x30; // UI_MODE_NIGHT_MASK
            Bitmap.Config[] bitmapConfigs = DefaultKeys.bitmapConfigs;
            key = uri + "-" + currentNightMode;
        } else {
            key = uri.toString();
        }
        return key;
    }
}
