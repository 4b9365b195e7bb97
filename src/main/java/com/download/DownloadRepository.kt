/*
 * Stores downloader task items in a local SQLite table and turns its rows back into VideoTaskItem
 * objects. The single instance comes from of() and is built on the application context. Writes go
 * through updateVideoDownloadInfo, which updates by url and inserts when nothing matched. Reads
 * return every row, each mapped by toTaskItem. Both directions use the same column names, so a new
 * field has to be added to onCreate, to the ContentValues and to the cursor mapping together.
 */
package com.download

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.jeffmony.downloader.model.VideoTaskItem

/**
 * The downloads kept on this device: one row a task in the `video_download_info` table, read by
 * the detail page's offline episodes, the player (play position) and the "Mine" menu count.
 */
class DownloadRepository private constructor(context: Context) {

    /**
     * The helper opens "video_download.db" at version 1. onCreate runs only when the database file
     * is first created, so an existing file keeps its table as it is.
     */
    val database: SQLiteOpenHelper = object : SQLiteOpenHelper(context, "video_download.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // The UNIQUE constraint on video_url keeps one row per url, which the
            // update-then-insert in updateVideoDownloadInfo relies on.
            db.execSQL("CREATE TABLE IF NOT EXISTS video_download_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "video_url TEXT UNIQUE, mime_type TEXT, download_time BIGINT, percent REAL, task_state TINYINT, " +
                "video_type TINYINT, cached_length BIGINT, total_length BIGINT, cached_ts INTEGER, total_ts INTEGER, " +
                "completed TINYINT, file_name TEXT, file_path TEXT, cover_url TEXT, cover_path TEXT, " +
                "video_title TEXT, group_name TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /** Every stored task, newest first. */
    fun getDownloadInfos(): List<VideoTaskItem>? {
        val db = database.readableDatabase ?: return null
        val infos = ArrayList<VideoTaskItem>()
        // Passing no selection returns every column of every row. use closes the cursor even if
        // mapping a row throws.
        db.query("video_download_info", null, null, null, null, null, "download_time DESC").use { cursor ->
            while (cursor.moveToNext()) {
                infos.add(cursor.toTaskItem())
            }
        }
        return infos
    }

    /** Stores the task's current state under its url, adding the row when there is none. */
    fun updateVideoDownloadInfo(item: VideoTaskItem) {
        val db = database.writableDatabase
        val values = ContentValues().apply {
            put("video_url", item.url)
            put("mime_type", item.mimeType)
            put("download_time", item.downloadCreateTime)
            put("percent", item.percent)
            put("task_state", item.taskState)
            put("video_type", item.videoType)
            put("cached_length", item.downloadSize)
            put("total_length", item.totalSize)
            put("cached_ts", item.curTs)
            put("total_ts", item.totalTs)
            // The boolean is stored as 1 or 0; toTaskItem reads it back as true only for 1.
            put("completed", if (item.isCompleted) 1 else 0)
            put("file_name", item.fileName)
            put("file_path", item.filePath)
            put("cover_url", item.coverUrl)
            put("cover_path", item.coverPath)
            put("video_title", item.title)
            put("group_name", item.groupName)
        }
        // update returns the number of rows changed. For a url saved for the first time it returns
        // 0, so the row is inserted; on later saves it returns 1 and no insert happens.
        if (db.update("video_download_info", values, "video_url = ?", arrayOf(item.url)) == 0) {
            db.insert("video_download_info", null, values)
        }
    }

    /** Removes the task's row. */
    fun deleteDownloadInfo(item: VideoTaskItem) {
        // A url with no row deletes nothing.
        database.writableDatabase.delete("video_download_info", "video_url = ?", arrayOf(item.url))
    }

    private fun Cursor.toTaskItem(): VideoTaskItem {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
        // table.
        val info = VideoTaskItem(getString(getColumnIndexOrThrow("video_url")))
        info.mimeType = getString(getColumnIndexOrThrow("mime_type"))
        info.downloadCreateTime = getLong(getColumnIndexOrThrow("download_time"))
        info.percent = getFloat(getColumnIndexOrThrow("percent"))
        info.taskState = getInt(getColumnIndexOrThrow("task_state"))
        info.videoType = getInt(getColumnIndexOrThrow("video_type"))
        info.downloadSize = getLong(getColumnIndexOrThrow("cached_length"))
        info.totalSize = getLong(getColumnIndexOrThrow("total_length"))
        info.curTs = getInt(getColumnIndexOrThrow("cached_ts"))
        info.totalTs = getInt(getColumnIndexOrThrow("total_ts"))
        info.setIsCompleted(getInt(getColumnIndexOrThrow("completed")) == 1)
        info.fileName = getString(getColumnIndexOrThrow("file_name"))
        info.filePath = getString(getColumnIndexOrThrow("file_path"))
        info.coverUrl = getString(getColumnIndexOrThrow("cover_url"))
        info.coverPath = getString(getColumnIndexOrThrow("cover_path"))
        info.title = getString(getColumnIndexOrThrow("video_title"))
        info.groupName = getString(getColumnIndexOrThrow("group_name"))
        return info
    }

    companion object {
        @Volatile
        private var instance: DownloadRepository? = null

        @JvmStatic
        fun of(context: Context): DownloadRepository =
            instance ?: synchronized(this) {
                // applicationContext keeps the repository from holding a passed activity alive.
                instance ?: DownloadRepository(context.applicationContext).also { instance = it }
            }
    }
}
