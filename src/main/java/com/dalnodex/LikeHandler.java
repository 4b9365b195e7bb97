/*
 * Handles timed messages for a LikeLayout through a weak reference: message 0 ends a click window,
 * firing onSingleClick only if exactly one click was counted and then resetting the count, while
 * message 1 forwards to onTimerMessage.
 */
package com.dalnodex;

import android.os.Handler;
import android.os.Message;

import com.c.ui.widget.LikeLayout;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class LikeHandler extends Handler {

    @NotNull
    public final WeakReference<LikeLayout> layoutRef;

    public LikeHandler(@NotNull LikeLayout likeLayout) {
        super();
        Intrinsics.checkNotNullParameter(likeLayout, "view");
        // The weak reference lets the layout be collected while messages are still queued; both
        // branches then do nothing.
        this.layoutRef = new WeakReference<>(likeLayout);
    }

    @Override // android.os.Handler
    public final void handleMessage(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        super.handleMessage(message);
        int i = message.what;
        if (i == 0) {
            LikeLayout likeLayout = this.layoutRef.get();
            if (likeLayout != null) {
                // A count of 2 or more skips the single-click callback, but the count is still
                // reset to 0.
                if (likeLayout.clickCount == 1) {
                    likeLayout.onSingleClick.invoke();
                }
                likeLayout.clickCount = 0;
                return;
            }
            return;
        }
        if (i == 1) {
            LikeLayout likeLayout2 = this.layoutRef.get();
            if (likeLayout2 != null) {
                likeLayout2.onTimerMessage();
            }
        }
    }
}
