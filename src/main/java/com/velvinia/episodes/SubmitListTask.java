/*
 * Runnable that, when run, passes the stored items with the flag true to episodeIndex on the
 * detail activity's view model.
 */
package com.velvinia.episodes;

import com.solrenix.film.video.ui.detail.VodDetailActivity;

import java.util.List;

public final class SubmitListTask implements Runnable {
    public final VodDetailActivity activity;
    public final List items;

    @Override
    public final void run() {
        activity.getViewModel().episodeIndex(items, true);
    }

    public SubmitListTask(VodDetailActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
}
