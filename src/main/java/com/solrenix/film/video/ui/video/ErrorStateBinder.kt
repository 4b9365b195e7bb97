/*
 * Binds a state layout to a SimpleStateView with white text, the presenter's loading title and
 * image, and the retry button hidden.
 */
package com.solrenix.film.video.ui.video

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter

class ErrorStateBinder(private val presenter: StatePresenter) : (StateLayout) -> Unit {
    override fun invoke(layout: StateLayout) {
        (layout.obtainView(ErrorStateViewFactory(layout)) as SimpleStateView).apply {
            reattachRootLayout()
            setTextColor(android.R.color.white)
            setTitle(presenter.loadingTextRes)
            setImage(presenter.loadingImage)
            hideRetryButton()
        }
    }
}
