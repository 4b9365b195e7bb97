package com.solrenix.film.video.ui.home

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.prinolix.ui.BannerRefreshBinding
import com.google.android.material.appbar.AppBarLayout

/** Scrolls the list back to the top, resets the app bar offset and hides the clicked view. */
internal class ScrollToTopAction(
    private val binding: BannerRefreshBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.list.scrollToPosition(0)
        val behavior = (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
        // Only an AppBarLayout.Behavior offset is reset, and only when it is not already 0. The
        // list still scrolls and the view still hides.
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.setTopAndBottomOffset(0)
            }
        }
        view.visibility = View.GONE
    }
}
