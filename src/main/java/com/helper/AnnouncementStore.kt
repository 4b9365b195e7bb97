package com.helper

import com.c.data.AnnouncementList

object AnnouncementStore {

  /**
   * The property name "noticeList" is the delegate's MMKV key.
   */
  var noticeList: AnnouncementList by MmkvParcelableDelegate(AnnouncementList::class.java, AnnouncementList())
}
