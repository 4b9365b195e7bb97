package com.config

/**
 * 应用设置 the film detail page reads. downloadMp4: whether downloaded HLS episodes are merged into
 * an mp4 file (the download log reports "mp4" or "m3u8"); the video downloader keeps HLS episodes
 * as playlists with their segments, so it is off.
 */
object AppSettings {
    @JvmStatic
    var downloadMp4: Boolean = false
}
