/*
 * Writes the full contents of a stream into the public Downloads directory under a given file
 * name. On API 30 and above it goes through MediaStore: it looks for an existing row with the same
 * display name and relative path and overwrites that item, otherwise it inserts a new row and
 * writes into it. Below API 30 it writes a File in the public directory and broadcasts a
 * media-scanner intent for it. Write failures are logged and not thrown, and closing the input
 * stream is left to the caller.
 */
package com.helper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import kotlin.collections.CollectionsKt;
import com.log.Logger2;
import com.media.MediaStoreFiles;
import com.app.io.CloseablesKt;
import com.app.io.FileUtils;
import com.app.io.StreamsKt;
import com.c.ui.arch.XuArchActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;

public final class MediaFileSaver {//此类用于把文件保存到下载目录
    /**
     * Set once in the static block from Environment.DIRECTORY_DOWNLOADS; used as the relative path
     * and as the public directory type.
     */
    public static final String DOWNLOAD_DIR;//下载目录名称

    public static void saveFile(@NotNull XuArchActivity activity,@NotNull String fileName,@NotNull FileInputStream stream) {//页面、文件名称、文件内容
        Uri uri;
        ContentValues values;
        Uri uri1;
        if (Build.VERSION.SDK_INT >= 30) {
            Logger2.log("opFile - setFileScope");
            uri = MediaStoreFiles.getExternalContentUri();
            Intrinsics.checkNotNullExpressionValue(uri, "getContentUri(\"external\")");
            ContentResolver contentResolver = activity.getContentResolver();

            // The match is by display name and by the DOWNLOAD_DIR relative path.
            String fname = "_display_name=? AND relative_path=?";
            // Arguments follow the placeholder order; the path is matched with a trailing slash,
            // e.g. "Download/".
            String[] selectionArgs = (String[])CollectionsKt.listOf(fileName, DOWNLOAD_DIR + "/").toArray(new String[0]);
            // A null projection returns every column, including the _id read below.
            Cursor cursor = contentResolver.query(uri, null, fname, selectionArgs, null);
            // A null cursor skips the lookup and falls through to the insert.
            if (cursor != null) {
                Throwable cursorError = null;
                try {
                    // Only the first matching row is used.
                    if (cursor.moveToNext()) {
                        // 已存在同名文件时覆盖写入
                        int index = cursor.getColumnIndex("_id");
                        Uri itemUri = ContentUris.withAppendedId(uri, cursor.getLong(index));
                        Intrinsics.checkNotNullExpressionValue(itemUri, "withAppendedId(externalUri, it.getLong(index))");
                        Logger2.log("opFile update -------- " + index);
                        try {
                            // Mode "wt" truncates the item first, so shorter new data leaves no
                            // tail of the old content.
                            OutputStream outputStream = contentResolver.openOutputStream(itemUri, "wt");
                            if (outputStream != null) {
                                Throwable streamError = null;
                                try {
                                    // readBytes reads the whole remaining stream into memory
                                    // before writing.
                                    outputStream.write(StreamsKt.readBytes(stream));
                                } catch (Throwable e) {
                                    // The error is kept so closeFinally, which always runs,
                                    // receives it while closing; it is then rethrown.
                                    streamError = e;
                                    throw e;
                                } finally {
                                    CloseablesKt.closeFinally(outputStream, streamError);
                                }
                            }
                        } catch (Exception e) {
                            Logger2.log("opFile update -------- " + e.getMessage());
                        }
                        // Returns after an update attempt whether or not it succeeded, so a match
                        // never leads to an insert.
                        return;
                    }
                } catch (Throwable e) {
                    cursorError = e;
                    // Errors from reading the cursor are rethrown to the caller after the cursor
                    // is closed.
                    throw e;
                } finally {
                    CloseablesKt.closeFinally(cursor, cursorError);
                }
            }

            Logger2.log("opFile insert --------");
            values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("title", fileName);
            values.put("relative_path", DOWNLOAD_DIR);

            try {
                Uri insertedUri = contentResolver.insert(uri, values);
                // A null result means no row was created, and nothing is written.
                if (insertedUri == null) {
                    return;
                }
                // No mode is given here, unlike the update path's "wt".
                OutputStream outputStream = contentResolver.openOutputStream(insertedUri);
                if (outputStream == null) {
                    return;
                }
                Throwable streamError = null;
                try {
                    outputStream.write(StreamsKt.readBytes(stream));
                } catch (Throwable e) {
                    streamError = e;
                    throw e;
                } finally {
                    CloseablesKt.closeFinally(outputStream, streamError);
                }
            } catch (Exception e) {
                Logger2.log("opFile insert -------- " + e.getMessage());
            }
        } else {
            Logger2.log("opFile - setFileNormal");
            // Older path: a real file under the public Downloads directory.
            File file = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR);
            if (!file.exists()) {
                Logger2.log("opFile set - mkdir");
                // mkdir creates only the last directory level.
                file.mkdir();
            }

            File saveFile = new File(file, fileName);
            // A createNewFile failure is only logged; the write below is still tried.
            if (!saveFile.exists()) {
                Logger2.log("opFile set - createNewFile");
                try {
                    saveFile.createNewFile();
                } catch (Exception e) {
                    Logger2.log("opFile set - error " + e.getMessage());
                }
            }

            try {
                FileUtils.writeBytes(saveFile, StreamsKt.readBytes(stream));
                Logger2.log("opFile setFileNormal---> ok");//这一步才是真的保存
                uri1 = Uri.fromFile(saveFile);
                Intrinsics.checkNotNullExpressionValue(uri1, "fromFile(this)");
                // Sent only after the write returns without an exception, so the media scanner
                // indexes the file.
                activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri1));
            } catch (Exception e) {
                String str1 = "opFile setFileNormal --------->" + e.getMessage();
                Logger2.log(str1);
            }
        }
    }

    static {
        DOWNLOAD_DIR = Environment.DIRECTORY_DOWNLOADS;
    }

}
