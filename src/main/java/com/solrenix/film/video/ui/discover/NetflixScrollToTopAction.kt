/*
 * Click action that scrolls the activity's recycler view to its first item, puts the app bar
 * behavior's offset back to 0 when it differs, and hides the clicked view.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class NetflixScrollToTopAction(
    private val activity: VodNetflixActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.binding.recyclerView.scrollToPosition(0)
        // The cast throws outside a CoordinatorLayout; a missing or non-AppBarLayout behavior
        // gives null and skips the reset.
        val behavior = activity.binding.appBar
            .layoutParams.let { it as CoordinatorLayout.LayoutParams }
            .behavior?.let { it as? AppBarLayout.Behavior }
        // The offset is reset only when it is not already 0.
        if (behavior != null && behavior.topAndBottomOffset != 0) {
            behavior.setTopAndBottomOffset(0)
        }
        it.visibility = View.GONE
    }
}
