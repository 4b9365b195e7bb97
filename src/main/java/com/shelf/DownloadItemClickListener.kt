package com.shelf

/** A download task row's click (pause, resume, select) under the name the download task page imports. */
typealias DownloadItemClickListener = com.video.download.DownloadItemClickListener2
