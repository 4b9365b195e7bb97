package com.app.update

import com.melvarex.UpdateException

/**
 * One update check: asks the info provider, and when there is a newer version (not ignored, when
 * [skipIgnored]) hands it with its download task to the installer, which shows the update dialog.
 * No update, an ignored version and a failure go to the result handler as an [UpdateException].
 */
internal class CheckUpdateJob(private val installer: UpdateInstaller, private val skipIgnored: Boolean) {
    suspend operator fun invoke() {
        try {
            val info = installer.check()
            if (!info.getHasUpdate()) throw UpdateException(UpdateException.NO_NEWER)
            if (skipIgnored && info.isIgnored()) throw UpdateException(UpdateException.IGNORED)
            val task = DownloadTask(info.url, installer.cacheDir, info.hash)
            if (info.isShowNotification) task.listeners.add(installer.listener())
            installer.startUpdate(info, task)
        } catch (e: UpdateException) {
            installer.errorHandler(e)
        }
    }
}
