package com.viewgroup;

import android.view.ViewGroup;

/** ViewGroup.suppressLayout (public from API 29), called by com.soldarex.compat.ViewGroupUtils. */
public final class ViewGroupUtilsApi29 {
   public static void suppressLayout(ViewGroup group, boolean suppress) {
      group.suppressLayout(suppress);
   }
}
