/*
 * Clears the app's internal and external cache directories by deleting each whole tree and then
 * recreating the empty root, and offers a helper that sums the sizes of the files under a
 * directory. dbCleanerFactory holds a no-argument callback whose default is DbCleanInitializer,
 * which only logs.
 */
package com.helper;

import android.app.Application;
import android.os.Environment;

import java.io.File;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CacheCleaner {

    @NotNull
    public static Function0<Unit> dbCleanerFactory = DbCleanInitializer.INSTANCE;

    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            for (String str : file.list()) {
                // Stops at the first child that cannot be deleted and returns false, leaving later
                // siblings and the parent in place.
                if (!deleteRecursively(new File(file, str))) {
                    return false;
                }
            }
        }
        // Reached for plain files and for directories whose children are already gone; null input
        // yields false.
        return file != null && file.delete();
    }

    public static long sizeOf(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        long j = 0;
        try {
            File[] files = file.listFiles();
            // For a plain file, listFiles gives no array and the resulting exception is caught
            // below, so the method returns 0.
            int length = files.length;
            for (int i = 0; i < length; i++) {
                j += files[i].isDirectory() ? sizeOf(files[i]) : files[i].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return j;
    }

    @JvmStatic
    public static final void clearCaches(@NotNull Application app) {
        deleteRecursively(app.getCacheDir());
        // Recreates the cache root, because deleteRecursively removes the directory itself along
        // with its contents.
        File cacheDir = app.getCacheDir();
        if (cacheDir != null) {
            cacheDir.mkdir();
        }
        // The external cache is touched only while external storage reports the mounted state.
        if (Environment.getExternalStorageState().equals("mounted")) {
            deleteRecursively(app.getExternalCacheDir());
            File externalCacheDir = app.getExternalCacheDir();
            if (externalCacheDir != null) {
                externalCacheDir.mkdir();
            }
        }
    }
}
