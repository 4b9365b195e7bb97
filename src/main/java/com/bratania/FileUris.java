/*
 * Context helpers: one turns a File into a Uri other apps can open, the other walks a context's
 * wrapper chain to find its AppCompatActivity.
 */
package com.bratania;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.c.ui.arch.XuArchActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileUris {

    public static Uri toContentUri(XuArchActivity xuArchActivity, File file) {
        // The authority is the package name plus ".fileprovider", so package p yields
        // "p.fileprovider"; it must match a FileProvider declared in the manifest.
        String authority = Intrinsics.stringPlus(xuArchActivity.getPackageName(), ".fileprovider");
        Intrinsics.checkNotNullParameter(authority, "authority");
        if (Build.VERSION.SDK_INT < 24) {
            Uri uri = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(uri, "fromFile(file)");
            return uri;
        }
        Uri uri2 = FileProvider.getUriForFile(xuArchActivity, authority, file);
        Intrinsics.checkNotNullExpressionValue(uri2, "getUriForFile(this, authority, file)");
        return uri2;
    }

    @Nullable
    public static final AppCompatActivity findActivity(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Context context2 = context;
        // Each pass unwraps one ContextWrapper layer through getBaseContext until an
        // AppCompatActivity turns up; a non-wrapper or a null base context ends the search with
        // null.
        while (true) {
            if (context2 instanceof AppCompatActivity) {
                return (AppCompatActivity) context2;
            }
            if (context2 instanceof ContextWrapper) {
                context = ((ContextWrapper) context2).getBaseContext();
            } else {
                context = null;
            }
            if (context == null) {
                return (AppCompatActivity) context;
            }
            context2 = context;
        }
    }
}
