package com.velvinia.episodes;

import com.runtime.IntRef;
import com.runtime.Intrinsics;
import com.solrenix.film.video.ui.detail.ScrollFragment;

/**
 * The IntRef is read when run executes, not when the runnable is built, so later changes to it
 * still apply.
 */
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
        Intrinsics.checkParameter("this$0", fragment);
        IntRef position = this.toPosition;
        Intrinsics.checkParameter("$toPosition", position);
        fragment.getBinding().recyclerView.scrollToPosition(position.element);
    }
}
