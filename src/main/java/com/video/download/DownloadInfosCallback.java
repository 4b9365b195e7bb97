/*
 * Turns the downloader's full task list into download groups for DownloadGroupFragment. Finished
 * tasks with a non-blank group name are bucketed by name, and each bucket becomes a TaskGroup with
 * metadata parsed from JSON in a task's title, the first cover path and the summed file sizes.
 * Tasks whose JSON does not parse are deleted through VideoDownloadManager. Tasks left out of
 * groups are stored as a pending count, and the list is then redrawn on the UI thread.
 */
package com.video.download;

import kotlin.collections.CollectionsKt;
import com.log.Logger2;
import kotlin.text.StringsKt;
import com.c.data.TaskGroup;
import com.c.data.TaskVodInfo;
import com.zenbevex.extension.Serializers;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.solrenix.film.video.ui.shelf.DownloadGroupFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DownloadInfosCallback implements IDownloadInfosCallback {
    public final DownloadGroupFragment fragment;

    @Override
    public final void onDownloadInfos(List list) {
        DownloadGroupFragment fragment = this.fragment;
        Logger2.log("group ---> all --------- " + list.size());
        // Total task count, kept for the pending count after grouping.
        int size = list.size();
        // Finished tasks whose info cannot be read; they get deleted below.
        ArrayList brokenItems = new ArrayList<>();
        int grouped = 0;
        try {
            ArrayList finished = new ArrayList<>();
            for (Object o : list) {
                VideoTaskItem item = (VideoTaskItem) o;
                String groupName = item.getGroupName();
                // Only succeeded tasks with a group name are grouped; every other task ends up in
                // the pending count.
                if (!StringsKt.isBlank(groupName) && item.isSuccessState()) {
                    finished.add(o);
                }
            }
            // LinkedHashMap keeps groups in the order their first task appears in the list.
            LinkedHashMap map = new LinkedHashMap<>();
            for (Object o : finished) {
                String groupName = ((VideoTaskItem) o).getGroupName();
                Object group = map.get(groupName);
                if (group == null) {
                    group = new ArrayList<>();
                    map.put(groupName, group);
                }
                ((List) group).add(o);
            }
            ArrayList groups = new ArrayList<>(map.size());
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                String channelId = "0";
                String title = "";
                String channelName = "";
                String cover = "";
                String episodeId = "";
                String episodeTitle = "";
                long totalSize = 0L;
                int count = 0;
                for (Object element : value) {
                    VideoTaskItem item = (VideoTaskItem) element;
                    // Metadata is read only until a title is found, so the first task with a
                    // usable title sets the channel and episode fields; if both parsed titles are
                    // empty, title stays empty and the next task is parsed again.
                    if (title.length() == 0) {
                        String itemTitle = item.getTitle();
                        if (itemTitle.length() > 0) {
                            String json = item.getTitle();
                            TaskVodInfo info = null;
                            TaskVodInfo parsed = (TaskVodInfo) (json == null ? null
                                    : Serializers.forClass(TaskVodInfo.class).parse(json));
                            if (parsed != null) {
                                String name = parsed.getTitle();
                                if (name.length() == 0) {
                                    name = parsed.getEpisodeTitle();
                                }
                                title = name;
                                channelId = parsed.getChannelId();
                                channelName = parsed.getChannelName();
                                episodeId = parsed.getEpisodeId();
                                episodeTitle = parsed.getEpisodeTitle();
                                info = parsed;
                            }
                            // A task whose title text does not parse is marked for deletion and
                            // skipped, so it adds nothing to count or size.
                            if (info == null) {
                                brokenItems.add(item);
                                continue;
                            }
                        }
                    }
                    // The first task with a non-empty cover path supplies the group cover.
                    if (cover.length() == 0) {
                        String coverPath = item.getCoverPath();
                        if (coverPath != null && coverPath.length() != 0) {
                            cover = item.getCoverPath();
                            if (cover == null) {
                                cover = "";
                            }
                        }
                    }
                    String filePath = item.getFilePath();
                    File file = filePath == null ? null : new File(filePath);
                    // Size counts only files that still exist: the recorded download size when
                    // positive, otherwise the file's length on disk.
                    if (filePath != null && filePath.length() != 0 && file.exists()) {
                        totalSize += item.getDownloadSize() > 0L ? item.getDownloadSize() : file.length();
                    }
                    count++;
                }
                grouped += count;
                groups.add(new TaskGroup(key, title, channelId, channelName, cover, totalSize, count, episodeId, episodeTitle, value, false, false));
            }
            // Assigned only after every group is built, so an exception leaves the previous groups
            // in place.
            fragment.groups = new ArrayList<>(groups);
        } catch (Exception e) {
            // An exception stops grouping but not the steps below, so broken tasks found so far
            // are still deleted and the pending count is still set.
            Logger2.log(" group fail " + e.getMessage());
        }
        Logger2.log("group --->fix dl " + brokenItems.size());
        if (!brokenItems.isEmpty()) {
            VideoDownloadManager.getInstance()
                    .deleteVideoTasks((VideoTaskItem[]) brokenItems.toArray(new VideoTaskItem[0]), true);
        }
        // Pending is the number of tasks not counted into a group, clamped at zero; for example 10
        // tasks with 6 counted gives 4.
        fragment.getViewModel().setPendingCount(Math.max(0, size - grouped), false);
        Logger2.log("group --->iiii " + fragment.groups.size());
        // The refresh is posted only while the fragment is attached, since it needs the host
        // activity.
        if (fragment.isAttached()) {
            fragment.requireHostActivity().runOnUiThread(new ShelfRefresher(fragment));
        }
    }

    public DownloadInfosCallback(DownloadGroupFragment fragment) {
        this.fragment = fragment;
    }
}
