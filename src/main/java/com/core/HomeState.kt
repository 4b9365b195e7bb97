package com.core

import com.velmetia.SingleLiveEvent

/** The home feed's shared state: the page index of the home tab last shown. */
object HomeState {
    @JvmField
    val selectedPage: SingleLiveEvent<Int?> = SingleLiveEvent()
}
