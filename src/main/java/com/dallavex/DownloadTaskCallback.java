/*
 * Receives the downloader's full task list and rebuilds the main activity's pending download list
 * from it. Tasks are filtered to unfinished ones with a title and group name, converted to
 * download task models, and kept only if they have a non-empty episode id. The result replaces
 * pendingTasks entirely.
 */
package com.dallavex;

import com.c.data.VodDownloadKt;
import com.c.data.VodDownloadTask;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.log.Logger2;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.MainActivity;
import com.calnodor.regex.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadTaskCallback implements IDownloadInfosCallback {
  public final MainActivity activity;

  public DownloadTaskCallback(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override // com.jeffmony.downloader.listener.IDownloadInfosCallback
  public final void onDownloadInfos(List list) {
    KProperty<Object>[] kPropertyArr = MainActivity.propertyRefs;
    MainActivity this$0 = this.activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Logs the raw count before any filtering, so it can be compared with the final count logged
    // below.
    Logger2.log("main --->all--------- " + list.size());
    // Keep unfinished tasks that have a title and a group name
    ArrayList arrayList = new ArrayList();
    Iterator it = list.iterator();
    while (true) {
      boolean z = true;
      if (!it.hasNext()) {
        break;
      }
      Object next = it.next();
      VideoTaskItem videoTaskItem = (VideoTaskItem) next;
      // A task is dropped when its title or group name is empty or it is already in the success
      // state.
      if (StringUtils.isEmpty(videoTaskItem.getTitle()) || StringUtils.isEmpty(
          videoTaskItem.getGroupName()) || videoTaskItem.isSuccessState()) {
        z = false;
      }
      if (z) {
        arrayList.add(next);
      }
    }
    // The output list is presized from the filtered count, with 10 as the default for collections
    // whose size is unknown.
    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
    for (VideoTaskItem videoTaskItem2 : (ArrayList<VideoTaskItem>) arrayList) {
      arrayList2.add(VodDownloadKt.toVodDownloadTaskPro(videoTaskItem2));
    }
    ArrayList arrayList3 = new ArrayList();
    Iterator it2 = arrayList2.iterator();
    while (true) {
      if (!it2.hasNext()) {
        break;
      }
      Object next2 = it2.next();
      // Converted tasks with an empty episode id are removed. For example, 5 raw items with 2
      // finished and 1 untitled leave 2, and if one of those has no episode id, pendingTasks ends
      // up with 1.
      if (((VodDownloadTask) next2).getVodEpisodeId().length() > 0) {
        arrayList3.add(next2);
      }
    }
    // The previous list is replaced rather than merged, so tasks that are gone from the downloader
    // also disappear here.
    this$0.pendingTasks = CollectionsKt.toList(arrayList3);
    Logger2.log("main --->iiii " + this$0.pendingTasks.size());
  }
}
