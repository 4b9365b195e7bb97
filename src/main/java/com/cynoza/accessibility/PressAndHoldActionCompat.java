/*
 * Wraps MediaParser.InputReader reads so that checked exceptions pass through without being
 * declared, and exposes the press-and-hold accessibility action.
 */
package com.cynoza.accessibility;

import android.media.MediaParser;
import android.view.accessibility.AccessibilityNodeInfo;

/** Used to call {@link MediaParser.InputReader#read}. */
public final class PressAndHoldActionCompat {

  public static int read(MediaParser.InputReader receiver, byte[] buffer, int offset, int readLength) {
    try {
      return receiver.read(buffer, offset, readLength);
    } catch (Throwable throwable) {
      // sneakyThrow never returns, so writing throw here only tells the compiler the method ends;
      // the original exception, checked or not, reaches the caller unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  public static AccessibilityNodeInfo.AccessibilityAction getPressAndHoldAction() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
