/*
 * Sets up the state view obtained from the layout as a loading screen. The view is given matching
 * parent height, reattached to the root layout, and set to the presenter's loading text and image,
 * with the retry button hidden.
 */
package com.solrenix.film.video.ui.detail

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter

class StateConfigurator
    (private val thisApply: StatePresenter) : Function1<StateLayout, Unit> {
  // The cast throws if obtainView returns anything other than a SimpleStateView.
  override fun invoke(p1: StateLayout) {
    (p1.obtainView(SimpleStateViewFactory(p1)) as SimpleStateView).apply {
      val presenter = thisApply
      matchParentHeight()
      reattachRootLayout()
      setTitle(presenter.loadingTextRes)
      setImage(presenter.loadingImage)
      hideRetryButton()
    }
  }
}
