/*
 * Turns relative image paths into full URLs using group and domain lists persisted in the MMKV
 * store "groups". saveGroups stores the groups and, only while no domain list exists yet, derives
 * one domain item per group. findGroupItem reads that persisted list and fills two in-memory maps,
 * which buildImageUrl checks first. resolveUrl is the entry point.
 */
package com.lorvevex.util

import kotlin.collections.first
import kotlin.text.isBlank
import kotlin.text.trimStart
import com.log.Logger2
import com.c.data.StaticDomainList
import com.c.data.StaticGroup
import com.c.data.StaticGroupItem
import com.c.data.StaticGroupList
import com.helper.MmkvParcelableDelegate
import com.common.MmkvProvider
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object DomainGroupStore : CoroutineScope by MainScope() {

    /**
     * Both lists are read and written through MmkvParcelableDelegate on this MMKV instance, with
     * an empty list object as the default.
     */
    object StoreHolder : MmkvProvider {
        override val mmkv: MMKV by lazy { MMKV.mmkvWithID("groups") }

        var staticGroupList: StaticGroupList by MmkvParcelableDelegate(
            StaticGroupList::class.java,
            StaticGroupList()
        )

        var staticDomainList: StaticDomainList by MmkvParcelableDelegate(
            StaticDomainList::class.java,
            StaticDomainList()
        )
    }

    /**
     * In-memory caches keyed by group id, filled only by cacheGroupItem; they start empty in each
     * process, so the first lookup for a group goes through findGroupItem.
     */
    private val domainByGroup = LinkedHashMap<String, String>()
    private val indexByGroup = LinkedHashMap<String, Int>()

    /**
     * Linear scan of the persisted domain list; a hit is cached so later buildImageUrl calls skip
     * the scan.
     */
    fun findGroupItem(groupId: String): StaticGroupItem? {
        val items = StoreHolder.staticDomainList.list
        Logger2.log("DomainS find $groupId -> ${items.size}")
        if (items.isEmpty()) return null

        return items.firstOrNull { it.groupId == groupId }?.also {
            cacheGroupItem(groupId, it)
        }
    }

    fun buildImageUrl(imagePath: String, groupId: String): String? {
        // Leading slashes are trimmed from the path, e.g. domain "D" with "/img/1.png" gives
        // "D/img/1.png".
        domainByGroup[groupId]?.let { return "$it/${imagePath.trimStart('/')}" }

        return findGroupItem(groupId)?.let { "${it.domain}/${imagePath.trimStart('/')}" }
    }

    fun saveGroups(groups: List<StaticGroup>) {
        if (groups.isEmpty()) return
        val groupList = StaticGroupList(groups)
        StoreHolder.staticGroupList = groupList
    // 没有组可保存
    if (StoreHolder.staticGroupList.list.isEmpty())
        return
    // 已存在映射数据
    if (StoreHolder.staticDomainList.list.isNotEmpty())
        return
    val domainList = ArrayList<StaticGroupItem>()
    for (group in StoreHolder.staticGroupList.list) {
        val groupId = group.id
        // Skipping groups without URLs keeps url.first() below from throwing.
        if (group.url.isEmpty()) continue
        // Prefers the first entry with hy == 0, else the first one; groupId is set on the copy
        // so findGroupItem can match it.
        val serverItem = group.url.find { it.hy == 0 }?.copy(groupId = groupId)
            ?: group.url.first().copy(groupId = groupId)
        cacheGroupItem(groupId, serverItem)

        domainList.add(serverItem)
    }
    // 无法获取服务器映射
    if (domainList.isEmpty())
        return
    // Persisted only when at least one group contributed an item.
    StoreHolder.staticDomainList = StaticDomainList(domainList)
    }

    /** The index cacheGroupItem stored for the group, if any. */
    fun getIndexByGroup(groupId: String): Int? = indexByGroup[groupId]

    fun cacheGroupItem(groupId: String, item: StaticGroupItem) {
        domainByGroup[groupId] = item.domain
        indexByGroup[groupId] = item.index
    }

    fun resolveUrl(url: String?, groupId: String?): String? {
        if (url == null || groupId == null)
            return null
        return when {
            // URLs starting with "http" are returned unchanged; other non-empty values are
            // treated as paths under the group's domain.
            url.isNotEmpty() && url.startsWith("http", false) -> {
                url
            }
            // Reached only for non-http urls; an empty url or group id yields null without a
            // lookup.
            url.isEmpty() || groupId.isEmpty() -> {
                null
            }
            else -> buildImageUrl(url, groupId)
        }
    }
}
