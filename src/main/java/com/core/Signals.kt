package com.core

import com.velmetia.VersionedLiveData

/** Fires an event that carries no value (the detail screen's form of registerDefault). */
object Signals {
    @JvmStatic
    fun <T> emit(event: VersionedLiveData<T>) = event.registerDefault()
}
