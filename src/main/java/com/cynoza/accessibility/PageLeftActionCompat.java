package com.cynoza.accessibility;

import android.media.MediaFormat;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PageLeftActionCompat {

  public static AccessibilityNodeInfo.AccessibilityAction getPageLeftAction() {
    // Requires a platform where this action constant exists.
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
  }

  /**
   * Returns the value of a color standard key in the media format.
   *
   * @param format The format of the media object.
   * @return The value of the color standard key or -1 if the key is not found.
   */
  public static int getColorStandard(MediaFormat format) {
    // Uses the defaulted getInteger, so a missing key yields -1 rather than an exception.
    return format.getInteger("color-standard", -1);
  }
}
