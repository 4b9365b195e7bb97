package com.dallavex;

import android.view.WindowManager;

/**
 * Changes the given params only. They take effect once applied to a window.
 */
public final class DisplayCutoutHelper {
  // Lets the window extend into the cutout area on the short edges
  public static void enableCutoutMode(WindowManager.LayoutParams layoutParams) {
    layoutParams.layoutInDisplayCutoutMode = 1;
  }
}
