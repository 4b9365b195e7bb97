/*
 * Receives the download manager's list of download records for the detail screen, logs its size,
 * and hands it to SubmitListTask on the UI thread.
 */
package com.velvinia.episodes;

import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.log.Logger2;
import com.solrenix.film.video.ui.detail.VodDetailActivity;

import java.util.List;

public final class DownloadInfosCallback implements IDownloadInfosCallback {
    public final VodDetailActivity activity;

    @Override
    public final void onDownloadInfos(List list) {
        VodDetailActivity activity = this.activity;
        // Calls size on the list, so a null list would throw here before anything is submitted.
        Logger2.log("vod --->list " + list.size());
        // runOnUiThread runs the task at once if already on the main thread, and otherwise posts
        // it there.
        activity.runOnUiThread(new SubmitListTask(activity, list));
    }

    public DownloadInfosCallback(VodDetailActivity activity) {
        this.activity = activity;
    }

}
