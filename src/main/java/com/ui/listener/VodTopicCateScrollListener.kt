/*
 * Toggles the back-to-top button on each scroll: hidden while the first visible item is position
 * 0, shown once the list moves past it.
 */
package com.ui.listener

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.ui.discover.VodTopicCateActivity

class VodTopicCateScrollListener(@JvmField val activity: VodTopicCateActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Reads the activity's list rather than the callback argument, and the cast throws if its
        // layout manager is not a LinearLayoutManager.
        val manager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
        val position = manager.findFirstVisibleItemPosition()
        activity.binding.btnTop.isVisible = position != 0
    }
}
