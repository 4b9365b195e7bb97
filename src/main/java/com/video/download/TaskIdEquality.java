/*
 * Treats two download tasks as the same item when their episode ids match, whatever their
 * progress, state or selection.
 */
package com.video.download;

import com.c.data.VodDownloadTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * 判断两个下载任务是否为同一剧集（比较剧集 ID）。
 */
public final class TaskIdEquality extends Lambda<Boolean> implements Function2<VodDownloadTask, VodDownloadTask, Boolean> {
    /**
     * The function is stateless, so this single shared instance is enough.
     */
    public static final TaskIdEquality INSTANCE = new TaskIdEquality();

    public TaskIdEquality() {
        super(2);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull VodDownloadTask vodDownloadTask, @NotNull VodDownloadTask vodDownloadTask2) {
        Intrinsics.checkNotNullParameter(vodDownloadTask, "old");
        Intrinsics.checkNotNullParameter(vodDownloadTask2, "new");
        // Intrinsics.areEqual is a null-safe equals: two null ids count as equal, and a null id
        // against a non-null one does not.
        return Intrinsics.areEqual(vodDownloadTask.getVodEpisodeId(), vodDownloadTask2.getVodEpisodeId());
    }
}
