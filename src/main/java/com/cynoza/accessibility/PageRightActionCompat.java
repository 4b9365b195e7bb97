package com.cynoza.accessibility;

import android.media.MediaFormat;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PageRightActionCompat {

  public static AccessibilityNodeInfo.AccessibilityAction getPageRightAction() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
  }

  /**
   * Returns the value of an integer key in the media format.
   *
   * @param format The format of the media object.
   * @return The value of the rotation degrees key or 0 if the key is not found.
   */
  public static int getRotationDegrees(MediaFormat format) {
    // The default is 0, not -1, so an absent key reads as no rotation.
    return format.getInteger("rotation-degrees", 0);
  }
}
