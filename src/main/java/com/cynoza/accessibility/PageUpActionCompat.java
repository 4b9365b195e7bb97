package com.cynoza.accessibility;

import android.media.MediaFormat;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PageUpActionCompat {

  public static AccessibilityNodeInfo.AccessibilityAction getPageUpAction() {
    // Requires a platform where this action constant exists.
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
  }

  /**
   * Returns the value of a color transfer key in the media format.
   *
   * @param format The format of the media object.
   * @return The value of the color transfer key or -1 if the key is not found.
   */
  public static int getColorTransfer(MediaFormat format) {
    // Uses the defaulted getInteger, so a missing key yields -1 rather than an exception.
    return format.getInteger("color-transfer", -1);
  }
}
