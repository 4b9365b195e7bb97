/*
 * Drives the download list's select-all checkbox by filling or emptying the activity's selectedIds
 * set of episode ids, then refreshing the list with refreshTaskList(true).
 */
package com.video.download;

import android.widget.CompoundButton;

import com.c.data.VodDownloadTask;
import com.debug.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;

import java.util.Iterator;
import java.util.Set;

public final class DownloadListCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DownloadListActivity activity;

    public DownloadListCheckListener(DownloadListActivity downloadListActivity) {
        this.activity = downloadListActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DownloadListActivity downloadListActivity = this.activity;
        Intrinsics.checkNotNullParameter(downloadListActivity, "this$0");
        StringBuilder builder = new StringBuilder("checkbox ").append(z).append(' ');
        Set set = downloadListActivity.selectedIds;
        // The log line is written before the flag check, so skipped callbacks are logged too.
        DebugLog.appendAndLog(builder.append(set.size()).append(" | "), downloadListActivity.ignoreCheckChange);
        // A set ignoreCheckChange consumes exactly one callback. The flag is cleared and the call
        // returns, so a change arriving while the flag is set leaves selectedIds and the list
        // untouched.
        if (downloadListActivity.ignoreCheckChange) {
            downloadListActivity.ignoreCheckChange = false;
            return;
        }
        DownloadListActivity downloadListActivity2 = this.activity;
        if (z) {
            Iterator it = downloadListActivity2.downloadAdapter.items.iterator();
            while (it.hasNext()) {
                // Because selectedIds is a Set, rows sharing an episode id give one entry.
                // Unchecking clears the whole set, including ids not present in the adapter.
                downloadListActivity2.selectedIds.add(((VodDownloadTask) it.next()).getVodEpisodeId());
            }
        } else {
            downloadListActivity2.selectedIds.clear();
        }
        downloadListActivity2.refreshTaskList(true);
    }
}
