/*
 * Scrolls the fragment's list to its first item and snaps its app bar back to offset 0, fully
 * expanded, when that bar uses AppBarLayout.Behavior. It then hides the clicked view.
 */
package com.solrenix.film.video.ui.home

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

internal class ScrollToTopHideAction(
    private val fragment: VodSubpageFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.recyclerView.scrollToPosition(0)
        val behavior = (fragment.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.setTopAndBottomOffset(0)
            }
        }
        view.visibility = View.GONE
    }
}
