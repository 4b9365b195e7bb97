/*
 * Drives the download task tab's select-all checkbox. It fills or empties the fragment's
 * selectedEpisodeIds set from taskAdapter, then calls updateTaskList(true).
 */
package com.video.download;

import android.widget.CompoundButton;

import com.c.data.VodDownloadTask;
import com.debug.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.shelf.DownloadTaskFragment;

import java.util.Iterator;
import java.util.Set;

public final class ShelfCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DownloadTaskFragment shelf;

    public ShelfCheckListener(DownloadTaskFragment downloadTaskFragment) {
        this.shelf = downloadTaskFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DownloadTaskFragment downloadTaskFragment = this.shelf;
        Intrinsics.checkNotNullParameter(downloadTaskFragment, "this$0");
        StringBuilder builder = new StringBuilder("checkbox ").append(z).append(' ');
        Set set = downloadTaskFragment.selectedEpisodeIds;
        // The log is written before the flag check, so skipped callbacks are logged as well.
        DebugLog.appendAndLog(builder.append(set.size()).append(" | "), downloadTaskFragment.ignoreCheckChange);
        // A set ignoreCheckChange consumes exactly one callback. It is cleared and the call
        // returns, so that change leaves selectedEpisodeIds and the list untouched.
        if (this.shelf.ignoreCheckChange) {
            this.shelf.ignoreCheckChange = false;
            return;
        }
        DownloadTaskFragment downloadTaskFragment2 = this.shelf;
        if (z) {
            Iterator it = downloadTaskFragment2.taskAdapter.items.iterator();
            while (it.hasNext()) {
                // Being a Set, selectedEpisodeIds holds each id once even if rows repeat one.
                // Unchecking clears it entirely, including ids not in the adapter.
                downloadTaskFragment2.selectedEpisodeIds.add(((VodDownloadTask) it.next()).getVodEpisodeId());
            }
        } else {
            downloadTaskFragment2.selectedEpisodeIds.clear();
        }
        downloadTaskFragment2.updateTaskList(true);
    }
}
