package com.download

/** A row's selection changed: the list recounts its selection (the name the downloaded-episode list imports). */
typealias SelectAllObserver = com.video.download.DownloadListReloader
