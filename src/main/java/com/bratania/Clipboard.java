/*
 * Copies text to the system clipboard as an unlabelled plain-text clip, replacing the current
 * primary clip.
 */
package com.bratania;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Clipboard {
    public static final void copyToClipboard(@NotNull Context context, @NotNull String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "content");
        ClipboardManager clipboardManager = ContextCompat.getSystemService(context, ClipboardManager.class);
        // When the clipboard service is unavailable, the call returns without copying or reporting
        // anything.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, str));
        }
    }
}
