/*
 * Fills a StateLayout's state view for the error case: it obtains a SimpleStateView, stretches it
 * to the parent's height, then applies the presenter's error title, image and retry button
 * settings.
 */
package com.solrenix.film.video.ui.live

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.c.ui.state.StateLayout
import kotlin.jvm.internal.Lambda

class StateViewBinderA(
    val statePresenter: StatePresenter
) : Lambda<Unit>(1), (StateLayout) -> Unit {
    public override operator fun invoke(layout: StateLayout) {
        // The cast throws ClassCastException if obtainView returns a view that is not a
        // SimpleStateView.
        val view: SimpleStateView = layout.obtainView(
            StateViewCreatorA(
                layout
            )
        ) as SimpleStateView
        view.matchParentHeight()
        view.reattachRootLayout()
        view.setTitle(statePresenter.errorTextRes)
        view.setImage(statePresenter.errorImage)
        view.showRetry(
            statePresenter.showRetryButton, statePresenter.retryTextRes,
            statePresenter.retryListener
        )
    }
}
