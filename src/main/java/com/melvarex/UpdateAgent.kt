package com.melvarex

import com.app.update.DownloadTask
import com.app.update.UpdateInfo
import kotlinx.coroutines.Job

/**
 * A new version offered to the user (the update dialog acts on it): its info, its download task,
 * and how the download and install are started.
 */
class UpdateAgent(
    val info: UpdateInfo,
    val task: DownloadTask,
    private val start: (UpdateInfo, DownloadTask) -> Job,
) {
    /** Downloads (unless already cached) and installs the new version. */
    fun update() {
        start(info, task)
    }

    /** Remembers this version as ignored, so the automatic check no longer offers it. */
    fun ignore() {
        UpdatePrefs.ignoreHash = info.hash
    }

    /** Stops a running download; the part already saved is resumed next time. */
    fun cancel() {
        task.cancelled = true
    }
}
