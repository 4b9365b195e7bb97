package com.gardelia

/** The TV picked in the cast list (CastApplication's castDeviceName and castKey). */
object CastState {
    val deviceName: String get() = CastApplication.castDeviceName
    val deviceId: String get() = CastApplication.castKey
}
