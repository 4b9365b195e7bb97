/*
 * Task to post on a ScrollFragment that scrolls its recycler view to a position held in a shared
 * Kotlin IntRef.
 */
package com.velvinia.episodes;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.detail.ScrollFragment;

public final class ScrollToPositionRunnable implements Runnable {
    public final ScrollFragment activity;
    public final IntRef toPosition;

    public ScrollToPositionRunnable(ScrollFragment fragment, IntRef intRef) {
        this.activity = fragment;
        this.toPosition = intRef;
    }

    @Override
    public final void run() {
        ScrollFragment fragment = this.activity;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        IntRef position = this.toPosition;
        Intrinsics.checkNotNullParameter(position, "$toPosition");
        // The IntRef is read when run executes, not when the task is built. Any change made to it
        // after posting and before running decides the target row.
        fragment.getBinding().recyclerView.scrollToPosition(position.element);
    }
}
