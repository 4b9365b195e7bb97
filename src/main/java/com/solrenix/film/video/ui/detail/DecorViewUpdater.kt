/*
 * Opens the tab helper's source picker anchored on the window's decor view, passing the view
 * model's current source list.
 */
package com.solrenix.film.video.ui.detail

/**
 * 在装饰视图上显示源弹窗
 */
class DecorViewUpdater(
    private val activity: VodDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.tabHelper.value.showWithSources(activity.window.decorView, activity.viewModel.sourceList)
    }
}
