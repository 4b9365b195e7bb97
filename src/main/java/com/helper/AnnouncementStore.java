package com.helper;

import com.c.data.AnnouncementList;
import com.app.core.PropertyRefFactory;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class AnnouncementStore {
  @NotNull
  public static final AnnouncementStore INSTANCE = new AnnouncementStore();

  @NotNull
  public static final MmkvParcelableDelegate noticeList$delegate = new MmkvParcelableDelegate(AnnouncementList.class, new AnnouncementList(null, 1, null));

  /**
   * properties[0] supplies the name "noticeList", which the delegate uses as the MMKV key.
   */
  public static final KProperty<Object>[] properties = new KProperty[]{PropertyRefFactory.createProperty(AnnouncementStore.class, "noticeList", "getNoticeList()Lcom/c/data/AnnouncementList;", 0)};
}
