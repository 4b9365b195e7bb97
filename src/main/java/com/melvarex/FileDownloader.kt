/*
 * Streams an HTTP download into a task's cache file and opens the connection it reads from.
 * openConnection2 sends the headers, waits at most 10 s to connect and accepts only 200 or 206.
 * copyToFile appends the bytes to the file, reports progress to the task after each chunk, and
 * stops on cancel or end of stream, or fails when the task's speed stays zero too long.
 */
package com.melvarex

import com.app.update.DownloadTask
import java.io.BufferedInputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL

object FileDownloader {

    @JvmStatic
    fun copyToFile(sourceStream: BufferedInputStream, task: DownloadTask) {
        // Read buffer of 100 KiB, so each progress report covers at most that many bytes.
        val data = ByteArray(102400)
        sourceStream.use { s ->
            RandomAccessFile(task.cacheFile, "rw").use {
                // Seeking to the end keeps bytes from an earlier attempt and appends after them
                // instead of overwriting from offset 0.
                if (it.length() != 0L) it.seek(it.length() )
                var r = -1
                var timeoutBegin: Long = -1
                // Cancellation is checked before each read, so a cancelled task stops after at
                // most one more chunk.
                while (!task.cancelled && s.read(data).also { r = it } != -1) {
                    it.write(data, 0, r)
                    val current = System.currentTimeMillis()
                    task.reportProgress(r.toLong(), current)
                    // A reported speed of zero starts a stall timer. If the speed stays zero past
                    // the limit (30 s), the copy fails with 3007.
                    if (task.speed == 0L) {
                        if (timeoutBegin == -1L) {
                            timeoutBegin = current
                        } else if (System.currentTimeMillis() - timeoutBegin > 30_000) {
                            throw UpdateException(3007)
                        }

                        // Skips the reset below so the stall timer keeps its start time.
                        continue
                    }
                    // the download is moving again, restart the stall timer
                    timeoutBegin = -1
                }
            }
        }
    }

    @JvmStatic
    fun openConnection2(url: String, headers: Map<*,*>): HttpURLConnection {
        return (URL(url).openConnection() as HttpURLConnection).apply {
            setRequestProperty("Accept", "application/*")
            for ((key, value) in headers) {
                // Keys and values are cast, so a non-String key or value throws ClassCastException
                // before connecting.
                setRequestProperty(key as String, value as String?)
            }
            // Only the connect timeout is set here; stalls during reading are caught by the speed
            // check in copyToFile.
            setConnectTimeout(10000)
            connect()
            val code = responseCode
            // Any status other than 200 or 206 throws UpdateException 3008 carrying the status
            // code as text.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw UpdateException(3008, code.toString())
            }
        }
    }
}
