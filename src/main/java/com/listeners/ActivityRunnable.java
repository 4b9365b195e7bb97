package com.listeners;

import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.sorting.DownloadComparator;
import com.util.AdapterUtilKt;

import java.util.ArrayList;

/**
 * Deferred task on an activity. Kind 0 settles TradeActivity's pending action; any other kind
 * updates DownloadListActivity's state view and list.
 */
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
                    int requestCode = TradeActivity.requestCode;
                    // Only pending action 2 triggers a refresh. The flag is reset to 0 either way,
                    // so a set action runs at most once.
                    if (tradeActivity.pendingAction == 2) {
                        tradeActivity.refresh();
                    }
                    tradeActivity.pendingAction = 0;
                    return;
                }
            default: {
                    DownloadListActivity downloadActivity = (DownloadListActivity) activity;
                    kotlin.reflect.KProperty<Object>[] properties = DownloadListActivity.delegatedProperties;
                    // The empty or content state is picked before sorting, which is fine because
                    // sorting never changes emptiness.
                    if (downloadActivity.downloads.isEmpty()) {
                        downloadActivity.stateController().showEmpty();
                    } else {
                        downloadActivity.stateController().showContent();
                    }
                    ArrayList list = downloadActivity.downloads;
                    // Lists of 0 or 1 items are left unsorted.
                    if (list.size() > 1) {
                        kotlin.collections.CollectionsKt.sortWith(list, new DownloadComparator<>());
                    }
                    ArrayList sorted = downloadActivity.downloads;
                    AdapterUtilKt.setNewData(downloadActivity.adapter, sorted);
                    return;
                }
        }
    }

    public ActivityRunnable(XuArchActivity xuArchActivity, int kind) {
        this.kind = kind;
        this.activity = xuArchActivity;
    }
}
