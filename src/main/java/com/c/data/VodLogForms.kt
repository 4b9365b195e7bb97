package com.c.data

/**
 * The play log under the offline player's argument names: the film (its group), the span's start
 * and end, the length and position played in seconds, the seeks counted, the source, the episode
 * and its title, the group.
 */
fun VodLog(
    videoId: String, startTime: Long, playTime: Long, duration: Int, episodeCount: Int, playPosition: Int,
    playProgress: Int, sourceId: String, episodeId: String, episodeIndex: Int, videoTitle: String, groupId: String
) = VodLog(
    vodId = videoId, startTime = startTime, endTime = playTime, totalTime = duration, pageNumber = episodeCount,
    playTime = playPosition, playProgress = playProgress, sourceSiteId = sourceId, episodeId = episodeId,
    episodeIndex = episodeIndex, episodeName = videoTitle, cacheStorageId = groupId
)
