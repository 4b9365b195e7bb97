/*
 * Immutable snapshot of one video download that wraps a VideoTaskItem and turns numeric state
 * codes and optional episode info into display text and flags for a list. The vod fields are
 * copied from TaskVodInfo once, at construction, while the getters read either the constructor
 * values or videoTask each time they are accessed. Only isSelected and isEditMod can change after
 * construction.
 */
package com.c.data

import android.net.Uri
import com.jeffmony.downloader.model.VideoTaskItem
import com.jeffmony.downloader.utils.VideoStorageUtils
import com.util.ChannelNames
import com.util.TimeFormatter
import java.io.File

/**
 * 视频下载任务
 */
data class VodDownloadTask constructor(
     val url: String,
     val title: String,
     val taskState: Int,
     val coverUrl: String,
     val groupName: String,
     val speed: Float = 0f,
     val percent: Float = 0f,
     val downloadSize: Long = 0L,
     val videoTask: VideoTaskItem,
     val errorCode: Int,
     val coverPath: String? = null,
     val fileName: String? = null,
     val filePath: String? = null,
    val taskVodInfo: TaskVodInfo? = null,
    var isSelected: Boolean = false, // 是否被选中
    var isEditMod: Boolean = false, // 是否处于编辑模式
) {

    /**
     * With no TaskVodInfo these fall back to empty strings, index 1 and last play time 0.
     */
    val vodTitle: String = taskVodInfo?.title?:""
    val vodSiteName: String = taskVodInfo?.siteName?:""
    val vodEpisodeId: String = taskVodInfo?.episodeId?:""
    val vodChannelId: String = taskVodInfo?.channelId?:""
    val vodEpisodeIndex: Int = taskVodInfo?.index?:1


    val vodLastPlayTime: Long = taskVodInfo?.lastPlayTime?:0
    // 7: 已暂停
    val isPause get() = taskState == 7

    /**
     * Prefers the size the task reports; if that is zero, the file on disk is measured; with no
     * filePath the text is "0MB".
     */
    val downloadSizeText get() = (filePath?.let { if (videoTask.downloadSize > 0) videoTask.downloadSizeString else VideoStorageUtils.getSizeStr(File(it).length()) }?:"0MB")

    /**
     * A positive playPosition is formatted by TimeFormatter; zero, negative or missing info shows
     * 未观看.
     */
    val playPositionText get() = taskVodInfo?.let { if (it.playPosition>0) String.format("观看至 %s" ,TimeFormatter.format(it.playPosition)) else "未观看"} ?: "未观看"

    val stateText: String
         get()  = when (taskState) {
            // Codes shown: 6 failed, 2 or 3 downloading, 5 done, 7 paused, -1 or 1 waiting.
            6 -> {
                // 下载失败
                "下载失败，点击重试或切换线路重新下载"
            }
            2, 3 -> {
                // For HLS at 99 percent or more, a warning replaces the size text.
                if (isHlsType && percent >= 99f) {
                    String.format("正下载 · %s · 如异常可删除重新下载", percentText)
                } else {
                // 下载中
                    String.format("正下载 · %s · %s · 点击暂停",percentText, videoTask.downloadSizeString)

                }
            }
            5 -> {
                // 下载完成
                "下载完成"
            }
            // 已暂停
            7-> {
                String.format("已暂停 · %s · %s" ,percentText, videoTask.downloadSizeString)
            }
            -1, 1-> {
                // 等待中
                "下载等待中"
            }
            else -> {
                "未下载"
            }
        }

    /**
     * Only a path ending in "mp4" gets a label; any other path gives an empty string.
     */
    val topRightLabel: String get() = filePath?.takeIf { it.isNotEmpty() }?.let { if (it.endsWith("mp4")) "mp4" else "" }?:""
    val bottomLabel get() = taskVodInfo?.episodeTitle?:""

    //封面地址
    val coverFile: Uri? get() = (coverPath?.let { Uri.parse(it) }?: Uri.parse(coverUrl))

    val percentString: String get() = videoTask.percentString
    /**
     * A constructor percent of 0 shows "0%" even if videoTask reports progress.
     */
    val percentText: String get() = if (percent > 0) videoTask.percentString else "0%"
    val speedString: String get() = videoTask.speedString
    val vodChannelName get(): String = if (vodChannelId.isNotBlank()) ChannelNames.lookup(vodChannelId) else ""

    val isErrorState get() = videoTask.isErrorState
    val isHlsType get() = videoTask.isHlsType
    val isInitialTask get() = videoTask.isInitialTask
    val isInterruptTask get() = videoTask.isInterruptTask
    val isPendingTask get() = videoTask.isPendingTask
    // 1: 准备中且尚无下载速度
    val isPrepareTask get() = videoTask.taskState == 1 && speed <= 0
    val isRunningTask get() = videoTask.isRunningTask
    val isSuccessState get() = videoTask.isSuccessState

}
