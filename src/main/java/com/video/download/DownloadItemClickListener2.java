/*
 * Handles a click on a download-task row. In edit mode, it toggles the row's selection and keeps
 * the view, the fragment's set of selected episode ids and the task's own flag in agreement.
 * Otherwise it drives the download manager according to the task's state, pausing, resuming or
 * starting the download, and shows a toast. Initial and interrupted tasks are only acted on when
 * the network is available.
 */
package com.video.download;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.app.core.BundleCreator;
import com.c.data.VodDownloadTask;
import com.jeffmony.downloader.VideoDownloadManager;
import com.log.Logger2;
import com.net.util.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.shelf.DownloadTaskFragment;
import com.app.tips.ToastUtils;

import java.util.Set;

public final class DownloadItemClickListener2 implements View.OnClickListener {

    public final VodDownloadTask task;

    public final ItemHolder holder;

    public final DownloadTaskFragment shelfFragment;

    @Override
    public final void onClick(View view) {
        VodDownloadTask vodDownloadTask = this.task;
        Intrinsics.checkNotNullParameter(vodDownloadTask, "$item");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        DownloadTaskFragment downloadTaskFragment = this.shelfFragment;
        Intrinsics.checkNotNullParameter(downloadTaskFragment, "this$0");
        Logger2.log("task --->click " + vodDownloadTask.getVodEpisodeId());
        if (vodDownloadTask.isEditMod()) {
            // In edit mode a click only toggles the selection of the task
            boolean selected = !holder.itemView.isActivated();
            holder.itemView.setActivated(selected);
            // The set is updated from the same boolean as the view, so both agree after every
            // click; removing an id that is absent changes nothing.
            Set set = downloadTaskFragment.selectedEpisodeIds;
            if (selected) {
                set.add(vodDownloadTask.getVodEpisodeId());
            } else {
                set.remove(vodDownloadTask.getVodEpisodeId());
            }
            vodDownloadTask.setSelected(selected);
            // This call comes after the set and the task flag are both updated, so whatever it
            // triggers on the view model's selection state sees the new selection.
            BundleCreator.registerDefault(downloadTaskFragment.getViewModel().selectionState);
        } else if (!vodDownloadTask.isInitialTask() && !vodDownloadTask.isInterruptTask()
                || NetworkUtils.isNetworkAvailable(downloadTaskFragment.getHostContext())) {
            // This branch is reached when the task is neither initial nor interrupted, or when the
            // network is available. An initial or interrupted task with no network falls through
            // to the final branch and only gets a toast.
            if (!vodDownloadTask.isInitialTask() && !vodDownloadTask.isPrepareTask()) {
                // For a task that is not initial or prepared, only the running and interrupted
                // states act; any other state does nothing on click.
                if (vodDownloadTask.isRunningTask()) {
                    ToastUtils.show(downloadTaskFragment, "\u5df2\u6682\u505c\u4e0b\u8f7d");
                    VideoDownloadManager.getInstance().pauseDownloadTask(vodDownloadTask.getUrl());
                } else if (vodDownloadTask.isInterruptTask()) {
                    ToastUtils.show(downloadTaskFragment, "\u5df2\u5f00\u59cb\u4e0b\u8f7d");
                    VideoDownloadManager.getInstance().resumeDownload(vodDownloadTask.getUrl());
                }
            } else {
                // Initial and prepared tasks start from the task's stored video task, not from its
                // URL as pause and resume do.
                ToastUtils.show(downloadTaskFragment, "\u5df2\u5f00\u59cb\u4e0b\u8f7d");
                VideoDownloadManager.getInstance().startDownload(vodDownloadTask.getVideoTask());
            }
        } else {
            ToastUtils.show(downloadTaskFragment,
                    "\u5f53\u524d\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u518d\u8bd5");
        }
    }

    public DownloadItemClickListener2(ItemHolder holder, VodDownloadTask task, DownloadTaskFragment shelfFragment) {
        this.task = task;
        this.holder = holder;
        this.shelfFragment = shelfFragment;
    }
}
