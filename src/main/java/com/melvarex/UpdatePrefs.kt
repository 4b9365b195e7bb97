package com.melvarex

import com.common.MmkvProvider
import com.helper.KvDelegates
import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/** The update's saved state (MMKV "update"): the hash the user ignored and the hash of the cached download. */
object UpdatePrefs : MmkvProvider {
    override val mmkv: MMKV by lazy { MMKV.mmkvWithID("update") }

    @JvmField
    val updateHashDelegate = KvDelegates.nullablePref()

    /** 用户忽略的版本的hash */
    var ignoreHash: String? by KvDelegates.nullablePref()

    /** 当前缓存的下载文件对应的hash */
    var updateHash: String? by updateHashDelegate

    @JvmField
    val delegatedProperties: Array<KProperty<Any?>> = arrayOf(UpdatePrefs::ignoreHash, UpdatePrefs::updateHash)
}
