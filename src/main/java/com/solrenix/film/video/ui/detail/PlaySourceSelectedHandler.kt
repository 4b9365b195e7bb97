/*
 * Forwards the selected play source unchanged to the view model's changeSource.
 */
package com.solrenix.film.video.ui.detail

import com.solrenix.film.video.data.VodPlaySourcesItem

class PlaySourceSelectedHandler(private val activity: VodDetailActivity) :
    Function1<VodPlaySourcesItem, Unit> {
  override fun invoke(p1: VodPlaySourcesItem) {
    activity.viewModel.changeSource(p1)
  }
}
