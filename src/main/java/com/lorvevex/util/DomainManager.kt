/*
 * Chooses and remembers server hosts. resolveHosts races heartbeat HEAD requests across candidate
 * hosts, and decodeLine and parseLine turn encoded text into LineItem records. The save and store
 * methods write the chosen line and domain lists into DomainSettings, a persisted MMKV store,
 * which findSelectedLine and getTxtDomains read back. okHttpClient must be assigned before any
 * heartbeat check runs.
 */
package com.lorvevex.util

import android.util.Base64
import com.c.NativeUtil
import com.c.data.DomainSets
import com.c.data.DomainTxtItem
import com.c.data.DomainTxtList
import com.c.data.LineItem
import com.c.data.LineList
import com.common.HeartbeatCallback
import com.common.MmkvProvider
import com.common.listPref
import com.helper.KvDelegates.longPref
import com.helper.KvDelegates.nullablePref as nullPref
import com.helper.KvDelegates.stringSetPref
import com.log.Logger2
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds

/**
 * 域名管理类
 */
object DomainManager {

    /**
     * Defaults to a no-op, so output is dropped until a real function is assigned.
     */
    var logger: (String, String) -> Unit = { _, _ -> }

    lateinit var logicHost: String
    lateinit var cacheHost: String
    /**
     * Must be assigned before checkHeartbeat runs, or reading this lateinit property throws.
     */
    lateinit var okHttpClient: OkHttpClient

    private var useLocalTxt = true

    /**
     * 向主机发送 HEAD 请求检查心跳
     */
    suspend fun checkHeartbeat(host: String): Boolean {
        val client = okHttpClient
        val url = host.trimEnd('/') + "/heartbeat.check"
        val request = Request.Builder().url(url).head().build()
        // Suspends until HeartbeatCallback resumes the continuation, and the Boolean it resumes
        // with is the result; suspendCoroutine does not react to cancellation while waiting.
        return suspendCoroutine { continuation ->
            client.newCall(request).enqueue(HeartbeatCallback(continuation))
        }
    }

    /**
     * 解析线路
     *
     * 并发检查所有候选主机，返回 3 秒内最先送达的主机地址，超时返回 null
     */
    suspend fun resolveHosts(useHost: List<String>): String? {

        // A rendezvous channel: only the first successful sender is received, and later senders
        // stay suspended until they are cancelled in the finally block.
        val result = Channel<String>()

        // Each check runs in its own standalone IO scope rather than as a child of the caller, so
        // it keeps running unless it is cancelled explicitly.
        val workers = useHost.map { host ->
            CoroutineScope(Dispatchers.IO).launch {
                if (checkHeartbeat(host)) result.send(host)
            }
        }
        try {
            // Returns null after 3 seconds if no host passes, including when the list is empty or
            // every check fails.
            return withTimeoutOrNull(3.seconds) { result.receive() }
        } finally {
            workers.forEach { it.cancel() }
        }
    }

    /**
     * 解析 Base64 编码并经本地解码的线路文本
     */
    fun decodeLine(rawLine: String): LineItem? {
        if (rawLine.isEmpty()) return null
        return try {
            val binaryBytes = rawLine.toByteArray(Charsets.UTF_8)
            // The input is Base64 text without line wraps, and its decoded bytes go through
            // NativeUtil.decode; a null from that ends with null.
            val decodedBytes = NativeUtil.decode(Base64.decode(binaryBytes, Base64.NO_WRAP)) ?: return null
            val decodedText = String(decodedBytes, Charsets.UTF_8)
            parseLine(decodedText)
        } catch (e: Exception) {
            Logger2.log("Line ======>>>>>>  code err ${e.message}")
            null
        }
    }

    /**
     * 保存远程 TXT 域名列表和游戏域名集合
     */
    fun storeDomainSets(list: List<DomainTxtItem>, sets: DomainSets) {
        DomainSettings.txtRemote = DomainTxtList(list)
        DomainSettings.sbGame = sets.game
        // lastGame is only seeded, with the first element of the set, when nothing is saved yet,
        // so an existing choice is kept.
        if (DomainSettings.lastGame.isNullOrEmpty()) {
            if (sets.game.isNotEmpty()) {
                DomainSettings.lastGame = sets.game.first()
            }
        }
    }

    /**
     * 解析以逗号分隔的线路行文本，至少需要 4 段
     */
    fun parseLine(rawLine: String): LineItem? {
        if (rawLine.isEmpty()) return null
        // Extra fields are ignored: "a,b,c,d,e" builds a LineItem from the first four, while
        // "a,b,c" yields null.
        val parts = rawLine.split(",")
        return when {
            parts.size >= 4 -> {
                LineItem(parts[0], parts[1], parts[2], parts[3])
            }
            else -> null
        }
    }

    /**
     * 保存线路到存储
     */
    fun saveLineItem(line: LineItem) {
        DomainSettings.lastLineId = line.id
        if (line.cache.isNotEmpty()) DomainSettings.lastCache = "https://${line.cache}"
        if (line.logic.isNotEmpty()) DomainSettings.lastLogic = "https://${line.logic}"
    }

    /**
     * 获取上次选中的线路
     */
    fun findSelectedLine(): LineItem? {
        val lines = DomainSettings.lineList.list
        val selectedId = DomainSettings.lastLineId
        return when {
            lines.isNotEmpty() && !selectedId.isNullOrEmpty() -> lines.find { it.id == selectedId }
            else -> null
        }
    }

    /**
     * 获取 TXT 域名列表 (远程列表非空时与本地列表交替返回)
     */
    fun getTxtDomains(): List<DomainTxtItem> {
        val remoteList = DomainSettings.txtRemote.list
        return when {
            // The flag lives only in memory. With a non-empty remote list, calls alternate remote,
            // local, remote, and so on, starting with remote; with an empty remote list every call
            // returns local and resets the flag.
            remoteList.isNotEmpty() && useLocalTxt -> {
                useLocalTxt = false
                DomainSettings.txtRemote.list
            }
            else -> {
                useLocalTxt = true
                DomainSettings.txtLocal.list
            }
        }
    }

    object DomainSettings : MmkvProvider {

        /**
         * Every delegated property below reads and writes this lazily opened MMKV store named
         * "domains".
         */
        override val mmkv: MMKV by lazy { MMKV.mmkvWithID("domains") }

        var sbGame: Set<String> by stringSetPref(emptySet())
        var lastCache: String? by nullPref()
        var lastLogic: String? by nullPref()
        var lastGame: String? by nullPref()

        /**
         * 上次使用的TXT域名
         */
        var lastTxtDomain: String? by nullPref()
        var lastTxtTime: Long by longPref(0L)

        var txtLocal: DomainTxtList by listPref(DomainTxtList())
        var txtRemote: DomainTxtList by listPref(DomainTxtList())
        var lineList: LineList by listPref(LineList())

        /**
         * 上次选中的线路 ID
         */
        var lastLineId: String? by nullPref()
    }
}
