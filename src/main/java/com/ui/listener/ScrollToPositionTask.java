package com.ui.listener;

import com.melrolin.KProperty;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
import com.checks.Intrinsics;

/**
 * Runnable that smooth-scrolls the activity's recycler view to a fixed adapter position when run.
 */
public final class ScrollToPositionTask implements Runnable {
    public final VodChannelActivity activity;

    public final int position;

    @Override
    public final void run() {
        KProperty<Object>[] delegates = VodChannelActivity.channelArgDelegates;
        VodChannelActivity activity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", activity);
        // smoothScrollToPosition animates the scroll instead of jumping straight to the item.
        activity.getBinding().recyclerView.smoothScrollToPosition(this.position);
    }

    public ScrollToPositionTask(VodChannelActivity vodChannelActivity, int i) {
        this.activity = vodChannelActivity;
        this.position = i;
    }
}
