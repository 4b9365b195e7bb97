/*
 * Click action that returns the category list to its start: it scrolls the list to position 0,
 * sets the app bar behavior's offset back to 0, then hides the clicked view and the tip layout.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class CategoryScrollToTopAction(
    private val activity: VodListCategoryActivity
) : (View) -> Unit{
    override fun invoke(p1: View) {
        activity.binding.recyclerList.scrollToPosition(0)
        // The cast throws if appBar isn't in a CoordinatorLayout; a behavior of another type
        // yields null and skips the reset.
        val behavior : AppBarLayout.Behavior? = activity.binding.appBar.layoutParams
            .let { it as CoordinatorLayout.LayoutParams }
            .behavior
            .let { if (it is AppBarLayout.Behavior) it else null }
        behavior?.let {
            // The offset is reset only when it is not already 0.
            if (it.topAndBottomOffset != 0) {
                it.setTopAndBottomOffset(0)
            }
        }

        p1.visibility = View.GONE
        activity.binding.tipLayout.visibility = View.GONE
    }
}
