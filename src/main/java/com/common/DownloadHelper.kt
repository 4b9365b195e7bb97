package com.common

import com.core.Signals
import com.velmetia.VersionedLiveData

/** Starts the film page's episode download: the page's download event is fired for the screen to take it up. */
object DownloadHelper {
    @JvmStatic
    fun start(event: VersionedLiveData<Any?>) = Signals.emit(event)
}
