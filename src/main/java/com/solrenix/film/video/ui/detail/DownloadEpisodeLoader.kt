/*
 * Reads the finished downloads for the current play source from the local download database and
 * turns them into the player's episode list and starting play URL. load() queries rows on the IO
 * dispatcher and builds VideoTaskItem objects, then filters them into VodDownloadTask objects. It
 * sorts them as VodEpisodeItem entries and writes detail, episode and play state into the
 * activity's shared viewModel. Play state is chosen in order: the episode whose id matches
 * viewModel.episodeId, then the first sorted episode, and otherwise a "url" error event.
 */
package com.solrenix.film.video.ui.detail

import android.database.Cursor
import com.c.data.VodDownloadTask
import com.c.data.toVodDownloadTask
import com.velvinia.episodes.EpisodeComparator
import com.jeffmony.downloader.model.VideoTaskItem
import com.log.Logger2
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.calnodor.regex.StringUtils
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads downloaded (local) episode data from the download repository.
 *
 * Reads VideoTaskItems from the local SQLite database, converts them to
 * VodDownloadTask → VodEpisodeItem, sorts them, and sets up the ViewModel.
 */
class DownloadEpisodeLoader(private val activity: VodPlayerActivity) {

    /**
     * Only the database read runs inside withContext(Dispatchers.IO). All viewModel writes and
     * LiveData assignments happen after it returns, on the coroutine's calling context.
     */
    suspend fun load() {
        val items = withContext(Dispatchers.IO) {
            val viewModel = activity.viewModel

            var resultList: List<VideoTaskItem>? = null
            // If readableDatabase is null, resultList stays null, so the block at the end is
            // skipped and no event is dispatched at all.
            val db = activity.downloadRepository.database.readableDatabase
            if (db != null) {
                var cursor: Cursor? = null
                val infos: ArrayList<VideoTaskItem> = ArrayList()
                val groupName = viewModel.playSource
                // An empty playSource skips the query but still returns the empty infos list,
                // which later dispatches the "detail" error.
                if (groupName.isNotEmpty()) {
                    val sql: String
                    val selectionArgs: Array<String>
                    if (StringUtils.isNotEmpty(groupName)) {
                        // Only rows whose task_state column equals 5 and whose group_name equals
                        // the play source are read.
                        sql = "task_state = ? AND group_name = ?"
                        selectionArgs = arrayOf("5", groupName)
                    } else {
                        sql = "task_state = ? "
                        selectionArgs = arrayOf("5")
                    }
                    try {
                        cursor = db.query("video_download_info", null,
                            sql, selectionArgs, null, null, null, null)
                        // When the query matches no rows, moveToFirst is false and infos stays
                        // empty.
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                val videoUrl = cursor.getString(cursor.getColumnIndex("video_url"))
                                val info = VideoTaskItem(videoUrl)
                            info.mimeType = cursor.getString(cursor.getColumnIndex("mime_type"))
                            info.downloadCreateTime = cursor.getLong(cursor.getColumnIndex("download_time"))
                            info.percent = cursor.getFloat(cursor.getColumnIndex("percent"))
                            info.taskState = cursor.getInt(cursor.getColumnIndex("task_state"))
                            info.videoType = cursor.getInt(cursor.getColumnIndex("video_type"))
                            info.downloadSize = cursor.getLong(cursor.getColumnIndex("cached_length"))
                            info.totalSize = cursor.getLong(cursor.getColumnIndex("total_length"))
                            info.curTs = cursor.getInt(cursor.getColumnIndex("cached_ts"))
                            info.totalTs = cursor.getInt(cursor.getColumnIndex("total_ts"))
                            info.setIsCompleted(cursor.getInt(cursor.getColumnIndex("completed")) == 1)
                            info.fileName = cursor.getString(cursor.getColumnIndex("file_name"))
                            info.filePath = cursor.getString(cursor.getColumnIndex("file_path"))
                            info.coverUrl = cursor.getString(cursor.getColumnIndex("cover_url"))
                            info.coverPath = cursor.getString(cursor.getColumnIndex("cover_path"))
                            info.title = cursor.getString(cursor.getColumnIndex("video_title"))
                            info.groupName = cursor.getString(cursor.getColumnIndex("group_name"))
                            // A running task whose speed is under 1E-4 in absolute value is stored
                            // with taskState 7 instead of its database value.
                            if (info.isRunningTask && abs(info.speed) < 1E-4f) {
                                info.taskState = 7
                            }
                            infos.add(info)
                        } while (cursor.moveToNext())
                    }
                        // The cursor is closed on the success path as well as in both catch
                        // branches.
                        cursor?.close()
                    } catch (e: Exception) {
                        Logger2.log("getDownloadInfos failed, exception = ${e.message}")
                        cursor?.close()
                        // Returning null makes items null, so a failed query neither shows an
                        // error nor touches the viewModel.
                        return@withContext null
                    } catch (th: Throwable) {
                        cursor?.close()
                        throw th
                    }
                }
                resultList = infos
            }
            return@withContext resultList
        }

        items?.let { infos ->
            val viewModel = activity.viewModel

                // No matching rows is reported as a "detail" error, and nothing else is set.
                if (infos.isEmpty()) {
                    viewModel.errorEvent.dispatchValue("detail")
                    return@let
                }
            val tasks = ArrayList<VodDownloadTask>()

            val completedItems = ArrayList<VideoTaskItem>()
            for (item in infos) {
                // A row is kept only if it is in the success state, belongs to the current group
                // and has a non-empty file path.
                if (item.isSuccessState && viewModel.playSource == item.groupName) {
                    val filePath = item.filePath
                    if (!filePath.isNullOrEmpty()) {
                        completedItems.add(item)
                    }
                }
            }
            completedItems.forEach { item ->
                val task = item.toVodDownloadTask()
                // Items without taskVodInfo are skipped and never reach downloadTasks or the
                // episode list.
                val taskVodInfo = task.taskVodInfo ?: return@forEach
                // The detail is built only once, from the first usable task, and only if no detail
                // was already loaded.
                if (viewModel.detail == null) {
                    viewModel.detail = VodDetail(
                        item.groupName, taskVodInfo.channelId,
                        taskVodInfo.title, "", "", "", taskVodInfo.channelName
                    )
                    viewModel.playGroupId = taskVodInfo.channelId
                    taskVodInfo.channelName
                    viewModel.detailData.value = viewModel.detail
                }
                tasks.add(task)
                // For the requested episode, the stored playPosition is placed in loadRetryCount
                // as the resume point.
                if (taskVodInfo.episodeId == viewModel.episodeId) {
                    viewModel.playTag = item.filePath
                    viewModel.loadRetryCount = taskVodInfo.playPosition
                }
            }
            viewModel.downloadTasks = tasks

            // Convert valid tasks to episode items and sort
            val episodes = tasks.filter { it.taskVodInfo != null && !it.filePath.isNullOrEmpty() }
                .map {
                    // The filter above guarantees taskVodInfo and filePath are non-null, so the !!
                    // accesses cannot throw here.
                    VodEpisodeItem(
                        id = it.taskVodInfo!!.episodeId,
                        siteId = it.taskVodInfo!!.siteId,
                        title = it.taskVodInfo!!.episodeTitle,
                        m3u8Url = it.filePath!!,
                        position = 0,
                        isLock = false,
                        showLine = false,
                        isRefresh = false,
                        episodeVodId = it.taskVodInfo!!.episodeVodId,
                        serverIndex = it.taskVodInfo!!.index,
                        siteName = it.taskVodInfo!!.siteName
                    )
                }
                .toMutableList()
                .apply { sortWith(EpisodeComparator<VodEpisodeItem>()) }

            // Positions are 1-based and follow the sorted order. For example, if the requested
            // episode sorts third, episodeIndex becomes 3.
            var position = 0
            val list = episodes.mapIndexed { index, it ->
                position = index + 1
                if (it.id == viewModel.episodeId) {
                    viewModel.siteId = it.siteId
                    viewModel.siteName = it.siteName
                    viewModel.episodeTitle = it.title
                    viewModel.episodeIndex = position
                    viewModel.serverIndex = it.serverIndex
                    it.episodeVodId
                    // This overrides the playTag set from filePath in the earlier loop with the
                    // sorted entry's m3u8Url, which is that same file path.
                    viewModel.playTag = it.m3u8Url
                }
                it.copy(position = position)
            }
            viewModel.episodesData.value = list

            // Fallback: if no play url was found, play the first episode
            if (viewModel.playTag.isEmpty()) {
                // If nothing matched episodeId, the first sorted episode is applied and played
                // from position 0. If the list is empty, only the log line runs.
                val ep = list.firstOrNull()
                ep?.let {
                    viewModel.applyEpisode(it)
                    viewModel.playTag = it.m3u8Url
                    viewModel.loadRetryCount = 0
                }
                Logger2.log("local episode playEpisode ${ep?.id}")
            }

            // A play URL is published only when some episode supplied a non-empty path. Otherwise
            // a "url" error is dispatched.
            if (viewModel.playTag.isEmpty()) {
                viewModel.errorEvent.dispatchValue("url")
            } else {
                viewModel.playUrlData.value = viewModel.playTag
            }
        }
    }
}
