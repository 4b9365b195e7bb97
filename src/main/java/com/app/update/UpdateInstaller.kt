/*
 * Downloads and installs an update APK. startUpdate gives the event handler, on the main thread, a
 * request carrying update as a callback. Calling that callback reuses the cached APK when it
 * passes the verifier; otherwise it downloads, verifies and renames the file, then installs it. An
 * UpdateException is passed to the error handler on the main thread.
 */
package com.app.update

import android.content.Context
import com.melvarex.UpdateException
import com.melvarex.UpdateNotifier
import com.melvarex.UpdateRequest
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateInstaller(
    private val context: Context,
    internal val cacheDir: File?,
    private val verifier: (File, String) -> Boolean,
    internal val listener: () -> UpdateNotifier,
    internal val check: suspend () -> UpdateInfo,
    private val runner: suspend (DownloadTask) -> Unit,
    private val eventHandler: (UpdateRequest) -> Unit,
    internal val errorHandler: (UpdateException) -> Unit,
) {
    suspend fun startUpdate(info: UpdateInfo, task: DownloadTask) {
        withContext(Dispatchers.Main) {
            eventHandler(UpdateRequest(info, task, this@UpdateInstaller::update))
        }
    }

    // Downloads (if needed) and installs the update in a background scope.
    private fun update(info: UpdateInfo, task: DownloadTask): Job =
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            try {
                installOrDownload(info, task, false)
            } catch (e: UpdateException) {
                handleError(e)
            }
        }

    private suspend fun installOrDownload(
        info: UpdateInfo,
        task: DownloadTask,
        isDirectInstall: Boolean,
    ) {
        // The cache file is named by hash, so hash "abc" gives cacheDir/abc.apk; a null cacheDir
        // makes it a relative path.
        val whatsnewTextView = File(cacheDir, "${info.hash}.apk")

        if (verifier(whatsnewTextView, info.hash)) {
            Logger2.log("install")
            if (isDirectInstall) {
                startUpdate(info, task)
            } else {
                ApkInstaller.install(context, whatsnewTextView, info.exit)
            }
        } else {
            Logger2.log("download")
            withContext(Dispatchers.IO) {
                runner(task)
            }
            // The downloaded file must pass the same hash check, or code 4001 aborts before the
            // rename and install.
            if (!verifier(task.cacheFile, info.hash)) throw UpdateException(4001)
            task.cacheFile.renameTo(whatsnewTextView)
            ApkInstaller.install(context, whatsnewTextView, info.exit)
        }
    }

    private suspend fun handleError(e: UpdateException) {
        withContext(Dispatchers.Main) {
            errorHandler(e)
        }
    }
}
