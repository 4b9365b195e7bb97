/*
 * Takes the downloader's full task list, filters it into the fragment's taskList and deletes
 * broken tasks. Items pass two stages. First, unfinished tasks with a non-blank title and group
 * name are kept and converted to VodDownloadTask. Then those with an empty episode id are dropped
 * and their VideoTaskItem is queued for deletion. Example: five items, one finished, one with a
 * blank title and three unfinished of which one lacks an episode id, leave two in taskList and
 * delete one; finished or untitled tasks are only dropped, not deleted.
 */
package com.video.download;

import com.c.data.VodDownloadKt;
import com.c.data.VodDownloadTask;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.log.Logger2;
import com.solrenix.film.video.ui.shelf.DownloadTaskFragment;
import com.calnodor.regex.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadInfosHandler implements IDownloadInfosCallback {
    public final DownloadTaskFragment shelf;

    public DownloadInfosHandler(DownloadTaskFragment downloadTaskFragment) {
        this.shelf = downloadTaskFragment;
    }

    @Override
    public final void onDownloadInfos(List list) {
        Intrinsics.checkNotNullParameter(this.shelf, "this$0");
        Logger2.log("task --->all--------- " + list.size());
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // keep only unfinished tasks that have both a title and a group name
        for (Object obj : list) {
            String title = ((VideoTaskItem) obj).getTitle();
            // A null title or group name throws here instead of being treated as blank.
            Intrinsics.checkNotNullExpressionValue(title, "it.title");
            boolean keep = false;
            if (!StringUtils.isBlank(title)) {
                String groupName = ((VideoTaskItem) obj).getGroupName();
                Intrinsics.checkNotNullExpressionValue(groupName, "it.groupName");
                if (!StringUtils.isBlank(groupName) && !((VideoTaskItem) obj).isSuccessState()) {
                    keep = true;
                }
            }
            if (keep) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Conversion keeps the filtered order, so taskList follows the downloader's order.
            arrayList3.add(VodDownloadKt.toVodDownloadTaskPro((VideoTaskItem) it.next()));
        }
        DownloadTaskFragment downloadTaskFragment = this.shelf;
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : arrayList3) {
            VodDownloadTask vodDownloadTask = (VodDownloadTask) obj2;
            boolean z = vodDownloadTask.getVodEpisodeId().length() > 0;
            // tasks without an episode id are collected for deletion
            if (!z) {
                // The deletion goes through the original VideoTaskItem held by the converted task,
                // since the manager deletes VideoTaskItem objects.
                arrayList2.add(vodDownloadTask.getVideoTask());
            }
            if (z) {
                arrayList4.add(obj2);
            }
        }
        // taskList is replaced by a new list rather than edited in place.
        downloadTaskFragment.taskList = new ArrayList<>(arrayList4);
        Logger2.log("task --->iiii " + this.shelf.taskList.size());
        Logger2.log("task --->fix dl " + arrayList2.size());
        if (!arrayList2.isEmpty()) {
            VideoDownloadManager.getInstance().deleteVideoTasks((VideoTaskItem[]) arrayList2.toArray(new VideoTaskItem[0]), true);
        }
        try {
            // The pause blocks the thread that delivered the callback for 2000 ms before
            // refreshList runs. An interrupt only prints its stack trace, and the refresh still
            // follows.
            Thread.sleep(2000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.shelf.refreshList();
    }
}
