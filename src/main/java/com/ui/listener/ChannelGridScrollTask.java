/*
 * Runnable that smooth-scrolls the channel screen's main list to a stored position. The binding is
 * read only when run, so the task can be posted and run later.
 */
package com.ui.listener;

import com.solrenix.film.video.ui.discover.VodChannelActivity;

public final class ChannelGridScrollTask implements Runnable {
    
    public final VodChannelActivity activity;
    public final int position;

    public ChannelGridScrollTask(VodChannelActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.getBinding().list.smoothScrollToPosition(position);
    }
}
