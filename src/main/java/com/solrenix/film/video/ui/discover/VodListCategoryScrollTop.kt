/*
 * Scroll-to-top click action for the category list: jumps to row 0, resets the app bar offset to
 * zero so the bar shows fully, then hides both the clicked view and btnTop.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class VodListCategoryScrollTop(private val activity: VodListCategoryActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.binding.recyclerList.scrollToPosition(0)
        val param = activity.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = param.behavior
        if (behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset != 0) {
            behavior.topAndBottomOffset = 0
        }
        p1.visibility = View.GONE
        activity.binding.btnTop.visibility = View.GONE
    }
}
