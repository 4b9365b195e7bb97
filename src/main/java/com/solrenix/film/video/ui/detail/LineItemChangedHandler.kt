/*
 * Ignores the given line item and reloads the detail through the activity's view model.
 */
package com.solrenix.film.video.ui.detail

import com.c.data.LineItem

class LineItemChangedHandler(private val activity: VodDetailActivity) : Function1<LineItem, Unit> {
  override fun invoke(p1: LineItem) {
    activity.viewModel.loadDetail()
  }
}
