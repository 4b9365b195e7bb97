/*
 * Receives the downloader's callbacks as its global listener and forwards each one to the
 * registered screens in the order they registered. It also keeps runningItems, the last item seen
 * for each url. An entry is added on onDownloadStart or onProgress and removed on default, pause,
 * error or success; the other callbacks only forward.
 */
package com.download

import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.listener.DownloadListener
import com.jeffmony.downloader.model.VideoTaskItem
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The downloader's one global listener, handed on to every screen that registers (detail page,
 * download pages); it keeps the tasks downloading now, by url.
 */
object DownloadStore : DownloadListener() {
    /**
     * Iteration works on a snapshot, so a listener can unregister itself inside a callback without
     * a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<DownloadListener>()

    /** The tasks that are downloading now. */
    @JvmStatic
    val runningItems: MutableMap<String, VideoTaskItem> = ConcurrentHashMap()

    @JvmStatic
    fun addListener(listener: DownloadListener) {
        // Every registration sets this object as the global listener again, so the first screen to
        // register puts it in place.
        VideoDownloadManager.getInstance().setGlobalDownloadListener(this)
        // addIfAbsent keeps a screen that registers twice from getting each event twice.
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: DownloadListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun register(listener: DownloadListener) = addListener(listener)

    @JvmStatic
    fun unregister(listener: DownloadListener) = removeListener(listener)

    /** A task reported progress: it is running. */
    @JvmStatic
    fun onProgress(item: VideoTaskItem) {
        // onProgress is not an override: callers invoke it directly to refresh the stored item for
        // the url.
        runningItems[item.url] = item
    }

    override fun onDownloadDefault(item: VideoTaskItem) {
        // The entry is removed before forwarding, so listeners that read runningItems already see
        // the task gone.
        runningItems.remove(item.url)
        listeners.forEach { it.onDownloadDefault(item) }
    }

    override fun onDownloadPending(item: VideoTaskItem) = listeners.forEach { it.onDownloadPending(item) }

    override fun onDownloadPrepare(item: VideoTaskItem) = listeners.forEach { it.onDownloadPrepare(item) }

    override fun onDownloadStart(item: VideoTaskItem) {
        runningItems[item.url] = item
        listeners.forEach { it.onDownloadStart(item) }
    }

    override fun onDownloadProgress(item: VideoTaskItem) = listeners.forEach { it.onDownloadProgress(item) }

    override fun onDownloadSpeed(item: VideoTaskItem) = listeners.forEach { it.onDownloadSpeed(item) }

    override fun onDownloadPause(item: VideoTaskItem) {
        runningItems.remove(item.url)
        listeners.forEach { it.onDownloadPause(item) }
    }

    override fun onDownloadError(item: VideoTaskItem) {
        runningItems.remove(item.url)
        listeners.forEach { it.onDownloadError(item) }
    }

    override fun onDownloadSuccess(item: VideoTaskItem) {
        runningItems.remove(item.url)
        listeners.forEach { it.onDownloadSuccess(item) }
    }
}
