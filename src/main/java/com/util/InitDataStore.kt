package com.util

import com.c.data.InitData
import com.common.MmkvProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tencent.mmkv.MMKV

/**
 * The last init config the app received, kept as JSON in the "init" MMKV store so a later start
 * can use it before the server answers. With nothing saved, load gives InitData().
 */
object InitDataStore : MmkvProvider {
    override val mmkv: MMKV by lazy { MMKV.mmkvWithID("init") }

    private val adapter by lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(InitData::class.java)
    }

    private var cached: InitData? = null

    fun save(data: InitData) {
        cached = data
        mmkv.encode("initData", adapter.toJson(data))
    }

    fun load(): InitData {
        cached?.let { return it }
        val json = mmkv.decodeString("initData", null) ?: return InitData()
        return (runCatching { adapter.fromJson(json) }.getOrNull() ?: InitData()).also { cached = it }
    }
}
