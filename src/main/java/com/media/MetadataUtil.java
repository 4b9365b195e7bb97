/*
 * Static helpers over ExoPlayer metadata entries; both lookups return null for every entry and
 * populateMediaMetadata leaves the builder unchanged, so callers must handle a null Format and
 * null payload.
 */
package com.media;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataUtil {

    @Nullable
    public static Format entryToFormat(Metadata.Entry entry) {
        return null;
    }

    public static void populateMediaMetadata(Metadata.Entry entry, MediaMetadata.Builder builder) {
    }

    @Nullable
    public static byte[] getPayloadBytes(Metadata.Entry entry) {
        return null;
    }
}
