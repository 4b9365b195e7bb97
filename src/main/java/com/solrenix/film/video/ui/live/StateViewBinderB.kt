/*
 * Fills a StateLayout's state view for loading: it obtains a SimpleStateView, sizes it to the
 * parent's height, shows the presenter's loading text and image, and hides the retry button.
 */
package com.solrenix.film.video.ui.live

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import kotlin.jvm.internal.Lambda

class StateViewBinderB(
    val statePresenter: StatePresenter
) : Lambda<Unit>(1), (StateLayout) -> Unit {
    public override operator fun invoke(layout: StateLayout) {
        val view: SimpleStateView = layout.obtainView(
            StateViewCreatorB(
                layout
            )
        ) as SimpleStateView
        view.matchParentHeight()
        view.reattachRootLayout()
        view.setTitle(statePresenter.loadingTextRes)
        view.setImage(statePresenter.loadingImage)
        view.hideRetryButton()
    }
}
