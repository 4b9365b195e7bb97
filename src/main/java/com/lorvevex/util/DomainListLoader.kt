/*
 * Picks one domain per static group and publishes the picks as the new static domain list. A group
 * whose domain already succeeded in the mixed-line results reuses that entry. The remaining groups
 * are resolved in parallel, racing latencies when more than one candidate exists. Each pick is
 * cached under its group id before the list is published. Returns false only when the network is
 * unavailable or no groups are stored.
 */
package com.lorvevex.util

import com.app.core.AppContext
import com.app.core.UserManager
import com.c.data.MixLineItem
import com.c.data.StaticDomainList
import com.c.data.StaticGroup
import com.c.data.StaticGroupItem
import com.log.Logger2
import com.net.util.NetworkUtils
import com.helper.AppState
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun loadDomainList(): Boolean = coroutineScope {
    val startTime = System.currentTimeMillis()
    Logger2.d("DomainS w start ${DomainGroupStore.StoreHolder.staticGroupList.list.size}")
    if (!NetworkUtils.isNetworkAvailable(AppContext.application)) return@coroutineScope false
    if (DomainGroupStore.StoreHolder.staticGroupList.list.isEmpty()) {
        return@coroutineScope false
    }
    val domainList = mutableListOf<StaticGroupItem>()
    val pendingGroupList = mutableListOf<StaticGroup>()
    val mixList = mutableListOf<MixLineItem>()

    // Only static entries marked successful can skip a group's selection.
    AppState.mixLineItems.forEach {
        if (it.type == "static" && it.isSuccess) {
            mixList.add(it)
        }
    }
    Logger2.d("DomainS Mix ok - ${mixList.size}")
    if (mixList.isNotEmpty()) {
        for (it in DomainGroupStore.StoreHolder.staticGroupList.list) {
            val group = it.id
            // The first mixed item for this group is used, but its domain must also appear in the
            // group's url list; otherwise the group goes to the pending path.
            val tmp = mixList.find { item -> item.group == group }
            if (tmp != null) {
                var item = it.url.find { it2 -> tmp.domain == it2.domain }
                Logger2.d("DomainS Mix - tmp -> $group")
                if (item != null) {
                    item = item.copy(groupId = group)
                    DomainGroupStore.cacheGroupItem(group, item)
                    domainList.add(item)
                } else {
                    pendingGroupList.add(it)
                }
            } else {
                pendingGroupList.add(it)
            }
        }
    } else {
        pendingGroupList.addAll(DomainGroupStore.StoreHolder.staticGroupList.list)
    }
    Logger2.d("DomainS ing - ${pendingGroupList.size}")
    pendingGroupList.map { staticGroupList ->
        async {
            val group = staticGroupList.id
            // With changeDomain on, every url is a candidate, highest hy first; otherwise only hy
            // == 0 entries count. For example, hy values [0,2,1] give the order [2,1,0], or just
            // [0].
            val allStaticList = if (UserManager.currentUser.changeDomain) {
                staticGroupList.url.sortedByDescending { it.hy }
            } else {
                staticGroupList.url.filter { it.hy == 0 }
            }
            val staticList = allStaticList
            var defaultItem = staticList.firstOrNull()?.copy(groupId = group)
            if (defaultItem == null) {
                // Used when filtering leaves no candidate; stays null if the group's url list is
                // empty.
                defaultItem = staticGroupList.url.firstOrNull()?.copy(groupId = group)
            }
            Logger2.d("DomainS gp $group start")
            // A single candidate skips the race, and a null race result keeps the first candidate.
            if (staticList.size > 1) {
                val result = with(DomainLatencyRacer(staticList, group)) { race() }
                if (result != null) {
                    defaultItem = result.item.copy(groupId = group)
                }
            }
            defaultItem?.let {
                DomainGroupStore.cacheGroupItem(group, it)
                domainList.add(it)
            }
        }
    }.awaitAll()
    val finishTime = System.currentTimeMillis()
    Logger2.d("DomainS w end ${domainList.size} = ${finishTime - startTime}")
    // An empty result leaves the previously stored list in place, yet the function still returns
    // true.
    if (domainList.isNotEmpty()) {
        DomainGroupStore.StoreHolder.staticDomainList =
            StaticDomainList(list = domainList)
    }
    true
}
