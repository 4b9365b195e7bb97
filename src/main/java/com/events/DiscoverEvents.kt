package com.events

import com.app.core.UserManager
import com.velmetia.VersionedLiveData

/** The discover route (discover/release, /netflix, /topic, /rank) that opened the main screen: the discover tab selects its page. */
val createdAtFlow: VersionedLiveData<String?>
    get() = UserManager.createdAtFlow

/** A discover link handed on to the release page, to pick its sub-tab. */
val vipDurationFlow: VersionedLiveData<String?>
    get() = UserManager.vipDurationFlow
