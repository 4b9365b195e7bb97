/*
 * Scroll-to-top click action for the block list: moves the item list to row 0, resets a nonzero
 * app bar offset so the bar is fully shown, and hides the clicked view.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class VodListBlockScrollTop(private val activity: VodListBlockActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.binding.itemList.scrollToPosition(0)
        // The cast throws if the search button's parent is not a CoordinatorLayout.
        val param = activity.binding.searchButton.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = param.behavior
        if (behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset != 0) {
            behavior.topAndBottomOffset = 0
        }
        p1.visibility = View.GONE
    }
}
