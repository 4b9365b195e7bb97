/*
 * Click action that jumps the fragment's list back to its first item, sets the app bar's
 * AppBarLayout.Behavior offset back to 0 so the bar is fully shown again, and then hides the
 * clicked view.
 */
package com.solrenix.film.video.ui.rank

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.prinolix.ui.CoordinatorListBinding
import com.google.android.material.appbar.AppBarLayout

class ScrollToTopAction(
    private val fragment: DiscoverSubTopicFragment,
    private val binding: CoordinatorListBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.binding.list.scrollToPosition(0)
        val lp = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        (lp.behavior as? AppBarLayout.Behavior)?.let { behavior ->
            if (behavior.topAndBottomOffset != 0) {
                behavior.setTopAndBottomOffset(0)
            }
        }
        view.visibility = View.GONE
    }
}
