package com.c.data

import android.net.Uri
import com.jeffmony.downloader.model.VideoTaskItem
import com.jeffmony.downloader.utils.VideoStorageUtils

/**
 * One film on the download page's group tab: its finished episodes (taskItems, all of one group
 * name, the film's id), their total size, and the film's title and channel from the first episode
 * that names them. Written from the group page, its listeners and the group row's binding.
 */
data class TaskGroup(
    val group: String,
    val title: String,
    val channelId: String,
    val channelName: String,
    val cover: String,
    val totalCacheLength: Long,
    val count: Int,
    val episodeId: String,
    val episodeTitle: String,
    val taskItems: List<VideoTaskItem>,
    var selected: Boolean = false,
    @get:JvmName("isEditMod")
    val editMode: Boolean = false,
) {
    /** The film's downloaded episodes (user/download_list). */
    val linkUrl: String get() = "user/download_list?groupId=${Uri.encode(group)}&vodTitle=${Uri.encode(title)}"

    /** "3个视频 · 12.5MB". */
    val groupDesc: String get() = "${count}个视频 · ${VideoStorageUtils.getSizeStr(totalCacheLength)}"

    /** The one episode's title when only one is downloaded, else none. */
    val bottomLabel: String get() = if (count == 1) episodeTitle else ""

    val topRightLabel: String get() = channelName

    val coverFile: Uri? get() = cover.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
}
