/*
 * Back-to-top click handler for VodSubChannelFragment: it jumps the fragment's list to the first
 * item, fully reopens the app bar by zeroing the AppBarLayout.Behavior offset when it is not
 * already zero, and then hides the clicked button.
 */
package com.solrenix.film.video.ui.home

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class BackToTopClickHandler(
    private val owner: VodSubChannelFragment
): Function1<View, Unit> {

    /**
     * The offset is zeroed only when the app bar's layout params carry an AppBarLayout.Behavior. 8
     * equals View.GONE, so the button stays hidden until something shows it again.
     */
    override fun invoke(p1: View) {
        val recyclerView = owner.recyclerView
        recyclerView.scrollToPosition(0)
        val params = owner.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val topAndBottomOffset = behavior.topAndBottomOffset
            if (topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
        p1.visibility = 8
    }

}
