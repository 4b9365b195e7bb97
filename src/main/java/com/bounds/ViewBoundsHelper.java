/*
 * One static forwarder; the four edge coordinates pass through unchanged, in left, top, right,
 * bottom order.
 */
package com.bounds;

import android.view.View;

/** View.setLeftTopRightBottom, called by com.soldarex.compat.ViewUtilsApi22. */
public final class ViewBoundsHelper {
   public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
      v.setLeftTopRightBottom(left, top, right, bottom);
   }
}
