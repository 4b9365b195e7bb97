/*
 * Handler that dismisses its AutoHidePopup when it receives a message whose what field is 0; it
 * ignores every other message.
 */
package com.velvinia.episodes;

import android.os.Handler;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DismissHandler extends Handler {
    public final AutoHidePopup dialog;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates this
     * object, so dismiss runs on that thread.
     */
    public DismissHandler(AutoHidePopup autoHidePopup) {
        this.dialog = autoHidePopup;
    }

    @Override
    public final void handleMessage(@NotNull Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg.what == 0) {
            this.dialog.dismiss();
        }
    }
}
