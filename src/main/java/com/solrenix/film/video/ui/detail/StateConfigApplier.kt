/*
 * Obtains a SimpleStateView from the layout, with SimpleStateViewFactory to build one, sizes it to
 * parent height and reattaches it. It then copies the title, image and retry button settings from
 * the presenter.
 */
package com.solrenix.film.video.ui.detail

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter

/**
 * 配置状态视图的具体样式和行为
 */
class StateConfigApplier(
    private val presenter: StatePresenter
) : Function1<StateLayout, Unit> {
    override fun invoke(layout: StateLayout) {
        val simpleStateView: SimpleStateView =
            layout.obtainView(SimpleStateViewFactory(layout)) as SimpleStateView
        simpleStateView.matchParentHeight()
        simpleStateView.reattachRootLayout()
        simpleStateView.setTitle(presenter.errorTextRes)
        simpleStateView.setImage(presenter.errorImage)
        simpleStateView.showRetry(presenter.showRetryButton, presenter.retryTextRes,
            presenter.retryListener
        )
    }
}
