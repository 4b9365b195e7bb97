package com.bratania;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.yKc.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Clipboard {
    /**
     * Copies str as plain text with no label. Does nothing if the clipboard service cannot be
     * obtained.
     */
    public static final void copyToClipboard(@NotNull Context context, @NotNull String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "content");
        Object obj = ContextCompat.zf3;
        ClipboardManager clipboardManager = ContextCompat.sET.AQA(context, ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, str));
        }
    }
}
