package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.GVF.h3s
import com.google.android.material.appbar.AppBarLayout

class CategoryScrollToTopAction(
    private val activity: VodListCategoryActivity
) : (View) -> Unit{
    override fun invoke(p1: View) {
        activity.binding.recyclerView.scrollToPosition(0)
        // The cast throws unless the app bar sits in a CoordinatorLayout. Any other behavior type
        // gives null and skips the app bar step.
        val behavior : h3s? = activity.binding.appBarLayout.layoutParams
            .let { it as CoordinatorLayout.LayoutParams }
            .behavior
            .let { if (it is AppBarLayout.Behavior) it else null }
        behavior?.let {
            // vpN(0) runs only when usA() is not already 0.
            if (it.usA() != 0) {
                it.vpN(0)
            }
        }

        p1.visibility = View.GONE
        activity.binding.lytTip.visibility = View.GONE
    }
}
