/*
 * Waits for the delay held in the LongRef, skipping it when the value is zero or negative, then
 * shows a registration tip on the activity's tip view.
 */
package com.solrenix.film.video.ui.detail

import com.solrenix.film.video.widget.component.XuVodTipView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun loginTipCoroutine(loginTipDelay: Ref.LongRef, activity: VodDetailActivity) {
  if (loginTipDelay.element > 0) {
    delay(loginTipDelay.element)
  }
  XuVodTipView.show(
      activity.tipView,
      "限时免费注册会员,尊享观影特权如保存观影记录等")
}
