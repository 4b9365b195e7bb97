/*
 * Returns true only when six fields of two download tasks match. It begins with the episode id
 * test that TaskIdEquality makes alone, so any pair accepted here is also accepted there.
 */
package com.video.download;

import com.c.data.VodDownloadTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * 判断两个下载任务的内容是否相同：剧集 ID、状态、速度、进度、选中和编辑状态都一致。
 */
public final class TaskContentEquality extends Lambda<Boolean> implements Function2<VodDownloadTask, VodDownloadTask, Boolean> {
    /**
     * The function keeps no state, so one shared instance serves every caller.
     */
    public static final TaskContentEquality INSTANCE = new TaskContentEquality();

    public TaskContentEquality() {
        super(2);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull VodDownloadTask vodDownloadTask, @NotNull VodDownloadTask vodDownloadTask2) {
        Intrinsics.checkNotNullParameter(vodDownloadTask, "old");
        Intrinsics.checkNotNullParameter(vodDownloadTask2, "new");

        // Example: two tasks with the same episode id and state but a percent of 42 against 43
        // give false. Any single differing field, selection or edit flag included, is enough.
        return Intrinsics.areEqual(vodDownloadTask.getVodEpisodeId(), vodDownloadTask2.getVodEpisodeId())
                && vodDownloadTask.getTaskState() == vodDownloadTask2.getTaskState()
                && (vodDownloadTask.getSpeed() == vodDownloadTask2.getSpeed())
                && (vodDownloadTask.getPercent() == vodDownloadTask2.getPercent())
                && vodDownloadTask.isSelected() == vodDownloadTask2.isSelected()
                && vodDownloadTask.isEditMod() == vodDownloadTask2.isEditMod();
    }
}
