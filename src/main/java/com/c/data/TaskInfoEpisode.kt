package com.c.data

import com.jeffmony.downloader.model.VideoTaskItem
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

private val taskVodInfoAdapter by lazy {
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(TaskVodInfo::class.java)
}

/**
 * The episode a download task holds, read from the TaskVodInfo JSON kept in its title; a title that
 * is empty or doesn't parse gives an episode with an empty id (the detail page drops those).
 */
fun VideoTaskItem.toTaskInfoEpisode(): TaskEpisode {
    val info = try {
        title?.takeIf { it.isNotEmpty() }?.let { taskVodInfoAdapter.fromJson(it) }
    } catch (e: Exception) {
        null
    }
    return TaskEpisode(info?.episodeId ?: "", info?.index ?: 0, info?.siteId ?: "")
}
