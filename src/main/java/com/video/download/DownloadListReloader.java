/*
 * A LiveData observer that reacts to every change by calling the activity's updateSelectionState.
 * The delivered value itself is ignored.
 */
package com.video.download;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;

public final class DownloadListReloader implements Observer {
    public final DownloadListActivity activity;

    public DownloadListReloader(DownloadListActivity downloadListActivity) {
        this.activity = downloadListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DownloadListActivity downloadListActivity = this.activity;
        Intrinsics.checkNotNullParameter(downloadListActivity, "this$0");
        downloadListActivity.updateSelectionState();
    }
}
