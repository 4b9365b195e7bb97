/*
 * Builds cache keys for File data, optionally tied to the file's modification time.
 */
package com.pelverel;

import coil.request.Options;

import java.io.File;

public final class FileCacheKeyer implements CacheKeyer {
public final boolean includeModified;

public FileCacheKeyer(boolean includeModified) {
        this.includeModified = includeModified;
        }

@Override
public final String keyFor(Object data, Options options) {
        File file = (File) data;
        String key;
        if (this.includeModified) {
        key = file.getPath() + ":" + file.lastModified();
        } else {
        key = file.getPath();
        }

        return key;
        }
}
