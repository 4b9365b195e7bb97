package com.c.data

import com.jeffmony.downloader.model.VideoTaskItem
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

private val vodInfoAdapter by lazy {
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(TaskVodInfo::class.java)
}

/** The film and episode kept as TaskVodInfo JSON in a task's title; null when it is empty or doesn't parse. */
internal fun VideoTaskItem.taskVodInfo(): TaskVodInfo? = try {
    title?.takeIf { it.isNotEmpty() }?.let { vodInfoAdapter.fromJson(it) }
} catch (e: Exception) {
    null
}

/**
 * A downloader task as the app's download task: its state and progress, its files, and the film and
 * episode read from the TaskVodInfo JSON kept in its title (none when the title is empty or doesn't
 * parse; the lists drop those, their episode id being empty).
 */
fun VideoTaskItem.toVodDownloadTask(): VodDownloadTask {
    val info = taskVodInfo()
    return VodDownloadTask(
        url = url ?: "",
        title = title ?: "",
        taskState = taskState,
        coverUrl = coverUrl ?: "",
        groupName = groupName ?: "",
        speed = speed,
        percent = percent,
        downloadSize = downloadSize,
        videoTask = this,
        errorCode = errorCode,
        coverPath = coverPath,
        fileName = fileName,
        filePath = filePath,
        taskVodInfo = info,
    )
}

/** The same conversion, under the name the unfinished-task lists call it by. */
fun VideoTaskItem.toVodDownloadTaskPro(): VodDownloadTask = toVodDownloadTask()
