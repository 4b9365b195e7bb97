/*
 * Orders announcements by last display time. Both possibly null times go to
 * NullSafeCompare.compareNullable, whose rules decide where nulls sort.
 */
package com.helper;

import com.c.data.Announcement;
import com.garmetec.NullSafeCompare;

import java.util.Comparator;

/**
 * Compares {@link Announcement}s by their last display time.
 */
public final class AnnouncementRecencyComparator<T> implements Comparator {

  @Override
  public final int compare(Object t1, Object t2) {
    return NullSafeCompare.compareNullable(((Announcement) t1).getLastDisplayAt(), ((Announcement) t2).getLastDisplayAt());
  }
}
