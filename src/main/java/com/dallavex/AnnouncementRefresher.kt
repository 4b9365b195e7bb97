/*
 * Takes a fetched announcement result and rebuilds AnnouncementStore.noticeList from it; a failed
 * result changes nothing, and an empty success clears the store. Otherwise, stored entries with a
 * matching id take their content and schedule fields from the new data and keep the rest, and
 * unmatched items are appended. The merged list is then filtered and sorted by
 * AnnouncementOrderComparator before it replaces the stored list.
 */
package com.dallavex

import com.c.data.Announcement
import com.c.data.AnnouncementList
import com.c.data.XuSimpleResult
import com.log.Logger2
import com.helper.AnnouncementOrderComparator
import com.helper.AnnouncementStore

object AnnouncementRefresher : (XuSimpleResult<List<Announcement>>) -> Unit {
    override fun invoke(it: XuSimpleResult<List<Announcement>> ) {
        if (it.isSuccess) {
            Logger2.log("announcement it=" + it.data.size)

            if (it.data.isEmpty()) {
                AnnouncementStore.noticeList = AnnouncementList()
            } else {

                val lastIds = it.data.map { it.id }
                val timeNow = System.currentTimeMillis()
                val oldList = AnnouncementStore.noticeList.list.map { it.id }


                val list = AnnouncementStore.noticeList.list.toMutableList()

                // list and oldList start from the same stored entries, so an index found in
                // oldList points to the same entry in list.
                it.data.forEach {
                    var newIndex  = oldList.indexOf(it.id)
                    if (oldList.contains(it.id)) {
                       if(newIndex >=0 ){
                           list[newIndex] = list[newIndex].copy(
                               title = it.title, subTitle = it.subTitle,
                               content = it.content, linkUrl = it.linkUrl,
                               imageGroup = it.imageGroup, imagePath = it.imagePath,
                               startTime = it.startTime, endTime = it.endTime,
                               intervalHour = it.intervalHour, displayCount = it.displayCount
                           )
                           Logger2.log("notice update $newIndex-> ${it.id}")
                       }else{
                           Logger2.log("notice fail add $newIndex->${it.id}")
                           list.add(it)
                       }
                    } else {
                        list.add(it)
                    }
                }

                // An entry is kept unless its endTime is between 1 and now (0 means no end), its
                // displayTotal exceeds a positive displayCount, or its id is missing from this
                // result. Example: displayCount 3 with displayTotal 3 is kept, and with
                // displayTotal 4 it is dropped.
                val newNotices = list.filter {
                        //检查失效的
                    ((it.endTime in 1 until timeNow)
                            || (it.displayCount > 0 && it.displayTotal > it.displayCount)
                        || !lastIds.contains(it.id)
                            ).not()
                }.sortedWith(AnnouncementOrderComparator<Announcement>())

                AnnouncementStore.noticeList =
                    AnnouncementList(newNotices)
            }

        }
    }
}
