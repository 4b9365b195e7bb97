package com.core

import com.velmetia.VersionedLiveData

/** Sends an event that carries no value to the observers registered so far. */
fun <T> VersionedLiveData<T>.registerDefault() = dispatchValue(null)
