/*
 * Binds a state layout to a SimpleStateView with white text, the presenter's error title and
 * image, and a retry button whose visibility, label and listener come from the presenter.
 */
package com.solrenix.film.video.ui.video

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter

class ActionStateBinder(private val presenter: StatePresenter) : (StateLayout) -> Unit {
    override fun invoke(layout: StateLayout) {
        (layout.obtainView(ActionStateViewFactory(layout)) as SimpleStateView).apply {
            setTextColor(android.R.color.white)
            reattachRootLayout()
            setTitle(presenter.errorTextRes)
            setImage(presenter.errorImage)
            showRetry(
                presenter.showRetryButton,
                presenter.retryTextRes,
                presenter.retryListener,
            )
        }
    }
}
