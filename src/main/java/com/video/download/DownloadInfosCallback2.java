/*
 * Receives the downloader's full list of task items and keeps the finished ones that belong to the
 * activity's group. It converts them to download tasks, replaces the activity's task list with
 * them and then posts a UI refresh. The filtering takes three passes: first on item fields, then a
 * one-to-one conversion, then a check on the episode id.
 */
package com.video.download;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import com.c.data.VodDownloadKt;
import com.c.data.VodDownloadTask;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.log.Logger2;
import kotlin.reflect.KProperty;
import com.listeners.ActivityRunnable;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.calnodor.regex.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DownloadInfosCallback2 implements IDownloadInfosCallback {

    public final DownloadListActivity activity;

    @Override
    public final void onDownloadInfos(List list) {
        DownloadListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Logger2.log("list ---> all--------- " + list.size());
        Iterable iterable = (Iterable) list;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            VideoTaskItem videoTaskItem = (VideoTaskItem) obj;
            String title = videoTaskItem.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "it.title");
            if (!StringUtils.isEmpty(title)) {
                String groupName = videoTaskItem.getGroupName();
                Intrinsics.checkNotNullExpressionValue(groupName, "it.groupName");
                // An item is kept only if its title and group name are non-empty, it is in the
                // success state and its group name equals the activity's group id. For example, a
                // finished item whose group differs from the activity's is dropped.
                if (!StringUtils.isEmpty(groupName) && videoTaskItem.isSuccessState() && Intrinsics.areEqual(activity.getGroupId(), videoTaskItem.getGroupName())) {
                    arrayList.add(obj);
                }
            }
        }
        Iterable iterable2 = (List) arrayList;
        // The list is presized from the filtered list, falling back to 10 when the size is
        // unknown, because each kept item maps to exactly one task.
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            VideoTaskItem videoTaskItem2 = (VideoTaskItem) it.next();
            arrayList2.add(VodDownloadKt.toVodDownloadTask(videoTaskItem2));
        }
        Iterable iterable3 = (List) arrayList2;
        Collection arrayList3 = new ArrayList();
        Iterator it2 = iterable3.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // Tasks whose episode id is empty after conversion are dropped here, even though their
            // source item passed the first filter.
            if (((VodDownloadTask) next).getVodEpisodeId().length() > 0) {
                arrayList3.add(next);
            }
        }
        // Clear followed by addAll replaces the contents of the activity's own list in place. An
        // empty input list leaves the activity with no tasks.
        activity.tasks.clear();
        activity.tasks.addAll(arrayList3);
        Logger2.log(" list----iiii " + activity.tasks.size());
        // Only this runnable goes through runOnUiThread; the task list itself was rewritten on
        // whatever thread delivered the callback.
        activity.runOnUiThread(new ActivityRunnable(activity, 1));
    }

    public DownloadInfosCallback2(DownloadListActivity activity) {
        this.activity = activity;
    }
}
