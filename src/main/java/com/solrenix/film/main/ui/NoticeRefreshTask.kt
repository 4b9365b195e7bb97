/*
 * Picks at most one stored announcement to show, once the activity's entryTime2 is set and more
 * than 480000 ms (8 minutes) have passed since it. The stored notices are filtered by active
 * window, display cap and minimum interval, then sorted, and the first one is taken. Its display
 * counter and last-shown time are updated and written back to AnnouncementStore ahead of the other
 * notices. The entry is then handed to the activity, and tabEvents is set to 1.
 */
package com.solrenix.film.main.ui

import com.c.data.AnnouncementList
import com.pelnemex.format.DateTimeFormatUtils
import com.alvanex.Logger
import com.helper.AnnouncementRecencyComparator
import com.helper.AnnouncementStore
import java.util.Date
import java.util.TimeZone

/**
 * Because the class is a () -> Unit, an instance can be passed wherever a plain callback is
 * expected, and invoke just runs refresh.
 */
class NoticeRefreshTask(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        refresh()
    }

    fun refresh() {
        // A non-positive entryTime2 means no entry time has been recorded, so nothing is shown.
        if (activity.entryTime2 <= 0) {
            return
        }
        if (System.currentTimeMillis() - activity.entryTime2 <= 480000) {
            return
        }

        val now = System.currentTimeMillis()
        // Load the locally stored notices
        val localList = AnnouncementStore.noticeList.list.apply {
            // Because apply is inline, this return exits refresh itself, not just the lambda.
            if (isEmpty()) {
                Logger.log("notice get - localList empty")
                return
            }
        }
        var filteredList = localList
            // 过滤活动期之外的
            .filter {
                val start = it.startTime
                val end = it.endTime
                // A start or end of zero or less means no bound on that side. An end equal to now
                // still passes, because the range 1..<now excludes now.
                if (start > 0 && now < start) {
                    Logger.log("notice get - filter startTime | ${it.id}  | startTime=${DateTimeFormatUtils.formatDate(Date(start), "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault())}")
                    return@filter false
                } else if (end in 1..<now) {
                    val end = it.endTime
                    Logger.log("notice get - filter endTime | ${it.id}  | endTime=${DateTimeFormatUtils.formatDate(Date(end), "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault())}")
                    return@filter false
                }
                return@filter true
            }
            // 过滤达到总次数后的
            .filter {
                val total = it.displayTotal
                val count = it.displayCount
                // displayCount is the cap and displayTotal is how often the entry was already
                // shown, and a cap of zero or less means unlimited. Example: with a cap of 3, an
                // entry shown twice is kept and one shown 3 times is dropped.
                val match = count <= 0 || total < count
                if (!match) {
                    Logger.log("notice get - filter startTime | ${it.id}  | total ${total} > $count")
                }
                return@filter match
            }
            // 过滤间隔时间内显示过的
            .filter {
                val intervalHour = it.intervalHour
                if (intervalHour > 0) {
                    val diff = now - it.lastDisplayAt
                    // Example: an intervalHour of 2 gives a slot of 7,200,000 ms, so an entry last
                    // shown one hour ago is held back.
                    val slot = intervalHour * 3600 * 1000
                    val diff2 = diff >= slot
                    if (!diff2) {
                        val id = it.id
                        val last = DateTimeFormatUtils.formatDate(Date(it.lastDisplayAt), "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault())
                        Logger.log("notice get - filter intervalHour | $id | $intervalHour -> lastDisplayAt=$last")
                    }
                    return@filter diff2
                }
                true
            }
            // 排序
            .sortedWith(AnnouncementRecencyComparator<Any>())
        if (filteredList.isEmpty()) {
            Logger.log("notice get - filter empty | localList ${localList.size}")
            return
        }
        // 取前一个
        val topList = filteredList.take(1)
        filteredList = topList
            .map {
                val total = it.displayTotal
                val newTotal = total + 1
                // Counts this display and stamps it with now, which the interval filter reads on
                // the next run.
                it.copy(displayTotal = newTotal, lastDisplayAt = now)
            }
            .plus(
                topList.let {
                    if (it.isEmpty()) {
                        localList.toList()
                    } else {
                        localList
                            .filter { localItem -> !it.contains(localItem) }
                    }
                }
            )

        AnnouncementStore.noticeList = AnnouncementList(filteredList)

        // The activity receives the entry as it was selected, before the counter update, and
        // tabEvents is set to 1.
        activity.announcements = topList
        activity.tabEvents.value = 1
    }
}
