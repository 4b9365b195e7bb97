/*
 * Shares and prepares JPEG images. shareImageToApp hands an image file to one named app through a
 * send intent. compressBitmapToFile turns a bitmap into a JPEG file under the app's files
 * directory, lowering quality until the output fits a size limit.
 */
package com.app.tips;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.bratania.FileUris;
import com.app.io.CloseablesKt;
import com.app.io.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import com.c.ui.arch.XuArchActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareImageUtils {
    public static final void shareImageToApp(@NotNull XuArchActivity activity, @NotNull File imageFile, @NotNull String packageName) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            // setPackage restricts delivery to the given app, so if that app is not installed,
            // startActivity throws and the catch shows the failure toast.
            intent.setPackage(packageName);
            intent.setType("image/jpeg");
            intent.putExtra("android.intent.extra.STREAM", FileUris.toContentUri(activity, imageFile));
            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
            // read the stream URI.
            intent.addFlags(1);
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(activity, "分享失败，请确认是否已经安装该应用");
        }
    }

    // Lowers the JPEG quality step by step until the image is at most 300 KB, trying ten times at most.
    @Nullable
    public static final File compressBitmapToFile(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull String fileName) throws IOException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        Intrinsics.checkNotNullParameter(format, "format");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] byteArray;
        try {
            int attempts = 1;
            while (true) {
                int nextAttempts = attempts + 1;
                // Quality is 100 × 0.8^attempts truncated to an int: 80, 64, 51, 40, 32 and so on,
                // down to 10 on the tenth pass.
                bitmap.compress(format, (int) (100 * Math.pow(0.8, attempts)), stream);
                Log.e("OoO.compress", Intrinsics.stringPlus("size = ", Integer.valueOf(stream.size())));
                if (stream.size() > 300 * 1024) {
                    if (nextAttempts > 10) {
                        break;
                    }
                    // Resetting discards the previous attempt so the stream holds only the latest
                    // encoding. After the tenth pass the loop leaves without a reset and keeps
                    // that last output, even if it is still over the limit.
                    stream.reset();
                    attempts = nextAttempts;
                } else {
                    break;
                }
            }
            byteArray = stream.toByteArray();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseablesKt.closeFinally(stream, e);
            }
        }
        CloseablesKt.closeFinally(stream, null);
        if (byteArray == null) {
            return null;
        }
        // The bitmap is recycled here, so callers must not draw or reuse it after this call.
        bitmap.recycle();
        File imageFile = new File(context.getFilesDir(), "images/".concat(fileName));
        File parentFile = imageFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // Any earlier file with the same name is removed first, so the result holds only these
        // bytes.
        imageFile.delete();
        FileUtils.writeBytes(imageFile, byteArray);
        return imageFile;
    }
}
