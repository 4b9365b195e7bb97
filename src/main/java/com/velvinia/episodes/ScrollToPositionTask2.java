package com.velvinia.episodes;

import com.solrenix.film.video.ui.detail.VodDetailFragment;

/**
 * Runnable that smooth-scrolls the detail fragment's recycler view to a stored position when it
 * runs.
 */
public final class ScrollToPositionTask2 implements Runnable {
    public final VodDetailFragment owner;

    public final int position;

    @Override
    public final void run() {
        VodDetailFragment owner = this.owner;
        // smoothScrollToPosition animates the move, unlike an instant scrollToPosition jump.
        owner.getBinding().recyclerView.smoothScrollToPosition(this.position);
    }

    public ScrollToPositionTask2(VodDetailFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

}
