/*
 * Creates Bundleable objects by handing them to ExoPlayer's MediaMetadata creator. A static helper
 * pushes a placeholder value into a VersionedLiveData.
 */
package com.app.core;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaMetadata;

public final class BundleCreator implements Bundleable.Creator {

    public static void registerDefault(com.velmetia.VersionedLiveData liveData) {
        // Each call sends a new, distinct Object, so observers receive a value that never equals
        // any earlier one.
        liveData.dispatchValue(new Object());
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return MediaMetadata.CREATOR.fromBundle(bundle);
    }
}
