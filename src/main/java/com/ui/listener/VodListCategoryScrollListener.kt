/*
 * On every scroll, shows the back-to-top button once the first visible item is past position 0. A
 * tip bar is also shown, but only when its text is non-empty.
 */
package com.ui.listener

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.ui.discover.VodListCategoryActivity

class VodListCategoryScrollListener(@JvmField val activity: VodListCategoryActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = activity.binding.recyclerList.layoutManager as LinearLayoutManager
        val position = manager.findFirstVisibleItemPosition()
        // The tip bar shows only away from the top and when it has text
        activity.binding.tipLayout.isVisible = position != 0 && activity.binding.tipText.text.isNotEmpty()
        // The button depends only on the position, so at position 3 with empty tip text the button
        // shows while the tip bar stays GONE.
        activity.binding.btnTop.isVisible = position != 0
    }
}
