/*
 * Forwards a raw Stream and Comparator to Stream.sorted, and returns the set-progress
 * accessibility action.
 */
package com.cynoza.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Comparator;
import java.util.stream.Stream;

public final class StreamSortCompat {

  /** Stream sorted call. */
  public static Stream sorted(Stream stream, Comparator comparator) {
    // Raw types mean the elements get no compile-time check, and the sort stays lazy.
    return stream.sorted(comparator);
  }

  public static AccessibilityNodeInfo.AccessibilityAction getSetProgressAction() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
  }
}
