/*
 * Plain holder for image-parsing dependencies: the header parsers, a cursor provider, an array
 * pool and a content resolver, each stored as given in a public final field by the constructor.
 * Loading the class creates one RegistryInitializer, which has no members.
 */
package com.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageTypeRegistry {

    public final CursorProvider cursorProvider;

    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool imagePool;

    public final ContentResolver contentResolver;

    public final List<ImageHeaderParser> parsers;

    static {
        new RegistryInitializer();
    }

    public ImageTypeRegistry(ArrayList parsers, CursorProvider cursorProvider, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool imagePool, ContentResolver contentResolver) {
        this.cursorProvider = cursorProvider;
        this.imagePool = imagePool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
