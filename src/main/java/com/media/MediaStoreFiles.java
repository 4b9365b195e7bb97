package com.media;

import android.net.Uri;
import android.provider.MediaStore;

/** The shared files collection of the media store (the public downloads are saved through it). */
public final class MediaStoreFiles {
    public static Uri getExternalContentUri() {
        return MediaStore.Files.getContentUri("external");
    }
}
