package com.app.update

import com.melvarex.FileDownloader
import com.melvarex.UpdateException
import com.melvarex.UpdateNotifier
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection

/**
 * 下载任务执行 Job。
 * 负责建立 HTTP 连接、处理断点续传、下载数据到文件，并在结束后通知监听器。
 */
internal suspend fun downloadJob(downloadTask: DownloadTask) {
    // This is a var because the resume path replaces the connection, and finally disconnects
    // whichever one is current.
    var httpConnection: HttpURLConnection? = null
    try {
        // 1. 打开 HTTP 连接
        httpConnection = FileDownloader.openConnection2(downloadTask.url, emptyMap<String, String>())
        val conn = httpConnection

        // 2. 记录内容长度
        downloadTask.begin(conn.contentLength.toLong())

        // 3. 已下载大小等于总大小时中止
        if (downloadTask.totalBytes == downloadTask.getDownloadedSize()) {
            throw UpdateException()
        }

        // 4. 检查任务状态
        if (downloadTask.isSpaceInsufficient) {
            throw UpdateException(3003)
        }

        // 5. 处理断点续传：如果已有部分数据，则添加 Range 请求头
        if (downloadTask.getDownloadedSize() > 0L) {
            // The first connection is used only for its length, so it is closed before reopening
            // with a Range header.
            conn.disconnect()
            // For example, 5000 bytes already saved gives "bytes=5000-", which asks for offset
            // 5000 to the end.
            val resumeHeaders = mapOf("Range" to "bytes=${downloadTask.getDownloadedSize()}-")
            httpConnection = FileDownloader.openConnection2(downloadTask.url, resumeHeaders)
        }

        // 6. 从网络读取数据并写入本地文件
        val inputStream = httpConnection.inputStream
        // An already buffered stream is reused; otherwise it is wrapped with a 102400-byte buffer.
        val bufferedInput = inputStream as? BufferedInputStream ?: BufferedInputStream(inputStream, 1024 * 100)
        FileDownloader.copyToFile(bufferedInput, downloadTask)

        // 7. 检查任务是否被中断
        if (downloadTask.cancelled) {
            throw UpdateException(1003)
        }

        // 8. 验证下载完整性：已下载 + 本次数据 == 总大小（总大小为 -1 时跳过）
        if (downloadTask.getDownloadedSize() + downloadTask.downloadedBytes != downloadTask.totalBytes) {
            if (downloadTask.totalBytes != -1L) {
                Logger2.log("download incomplete(${downloadTask.getDownloadedSize()} + ${downloadTask.downloadedBytes} != ${downloadTask.totalBytes})")
                throw UpdateException(3009)
            }
        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        throw UpdateException(3004)
    } catch (e: IOException) {
        e.printStackTrace()
        throw UpdateException(3005)
    } finally {
        // 9. 清理：关闭连接，并通知所有监听者任务已结束
        httpConnection?.disconnect()
        // Listeners run after success and after every failure, including UpdateException thrown
        // inside the try.
        for (listener in downloadTask.listeners) {
            (listener as UpdateNotifier).onFinish()
        }
    }
}
