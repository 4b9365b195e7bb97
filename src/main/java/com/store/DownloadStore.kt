package com.store

/** The download listener hub under the name the download group page imports. */
typealias DownloadStore = com.download.DownloadStore
