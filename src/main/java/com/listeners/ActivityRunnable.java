/*
 * Runs one of two deferred screen updates, chosen by the kind code. Kind 0 applies a pending fee
 * refresh on a trade screen and resets its debounce flag. Any other kind sets a download list
 * screen to empty or content, sorts its task list in place and pushes that list into its adapter.
 */
package com.listeners;

import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.video.download.TaskEpisodeComparatorB;
import com.app.tips.AdapterDiffUtils;

import java.util.ArrayList;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final XuArchActivity activity;

    @Override
    public final void run() {
        int kind = this.kind;
        XuArchActivity activity = this.activity;
        switch (kind) {
            case 0: {
                    TradeActivity tradeActivity = (TradeActivity) activity;
                    // Only a state of 2 triggers the fee update. The state is cleared to 0 either
                    // way, so a later run does nothing until the state is set again.
                    if (tradeActivity.debounceState == 2) {
                        tradeActivity.updateFeeDisplay();
                    }
                    tradeActivity.debounceState = 0;
                    return;
                }
            default: {
                    DownloadListActivity downloadActivity = (DownloadListActivity) activity;
                    // The empty or content choice is made before sorting; sorting does not change
                    // the list's size, so the result is the same.
                    if (downloadActivity.tasks.isEmpty()) {
                        downloadActivity.getStateController().showEmpty();
                    } else {
                        downloadActivity.getStateController().showContent();
                    }
                    ArrayList list = downloadActivity.tasks;
                    // A list of zero or one task is already in order, so sorting is skipped.
                    if (list.size() > 1) {
                        kotlin.collections.CollectionsKt.sortWith(list, new TaskEpisodeComparatorB());
                    }
                    ArrayList sorted = downloadActivity.tasks;
                    // The adapter receives the same list instance that sortWith has just reordered
                    // in place.
                    AdapterDiffUtils.updateAdapter(downloadActivity.downloadAdapter, sorted);
                    return;
                }
        }
    }

    public ActivityRunnable(XuArchActivity xuArchActivity, int kind) {
        this.kind = kind;
        this.activity = xuArchActivity;
    }
}
