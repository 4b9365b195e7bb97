package com.common

import com.velmetia.VersionedLiveData

/** Sends a new event with no payload (the offline player's refresh and player events). */
fun VersionedLiveData<Any>.dispatchClick() = dispatchValue(Any())
