/*
 * Static wrappers that forward to the content-change-type accessors of AccessibilityEvent. They
 * are marked DoNotInline so each call stays inside its own method, and the class requires API 19.
 */
package com.cynoza.accessibility;

import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

/** Compatibility for APIs in {@link android.view.accessibility.AccessibilityEvent}. */
@RequiresApi(19)
public final class AccessibilityEventCompat {
  /** Call {@link AccessibilityEvent#setContentChangeTypes(int)}. */
  @DoNotInline
  public static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes) {
    // Passes the value through unchanged and does no validation.
    event.setContentChangeTypes(contentChangeTypes);
  }

  /** Call {@link AccessibilityEvent#getContentChangeTypes()}. */
  @DoNotInline
  public static int getContentChangeTypes(AccessibilityEvent event) {
    return event.getContentChangeTypes();
  }
}
