/*
 * String-taking callback on VodDetailActivity. It closes the download dialog if it is open,
 * registers the activity's download listener with DownloadStore, and asks VideoDownloadManager to
 * fetch the current download items into the activity's callback. The string argument is only
 * null-checked.
 */
package com.solrenix.film.video.ui.detail;

import com.download.DownloadStore;
import com.velvinia.episodes.VodDownloadDialog;
import com.jeffmony.downloader.VideoDownloadManager;

import org.jetbrains.annotations.NotNull;

public final class DownloadListRefresher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VodDetailActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        if (((VodDownloadDialog) this.activity.downloadDialog.getValue()).isShowing()) {
            ((VodDownloadDialog) this.activity.downloadDialog.getValue()).dismiss();
        }
        VodDetailActivity vodDetailActivity = this.activity;
        DownloadStore.addListener(vodDetailActivity.downloadListener);
        // The listener is registered before the fetch, so it is already in place when results for
        // the fetched items start arriving.
        VideoDownloadManager.getInstance().fetchDownloadItems(vodDetailActivity.downloadInfoCallback);
    }

    public DownloadListRefresher(VodDetailActivity vodDetailActivity) {
        super(1);
        this.activity = vodDetailActivity;
    }
}
