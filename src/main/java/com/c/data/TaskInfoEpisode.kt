package com.c.data

import com.jeffmony.downloader.model.VideoTaskItem

/**
 * The episode a download task holds, read from the TaskVodInfo JSON kept in its title; a title that
 * is empty or doesn't parse gives an episode with an empty id (the detail page drops those).
 */
fun VideoTaskItem.toTaskInfoEpisode(): TaskEpisode {
    val info = taskVodInfo()
    return TaskEpisode(info?.episodeId ?: "", info?.index ?: 0, info?.siteId ?: "")
}
