/*
 * Shows the back-to-top button only when the first visible position is not 0, rechecking it on
 * every scroll callback of the timeline list.
 */
package com.ui.listener

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.ui.discover.VodTimelineActivity

class VodTimelineScrollListener(@JvmField val activity: VodTimelineActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
        val position = manager.findFirstVisibleItemPosition()
        // The setter makes the button GONE at position 0 and VISIBLE otherwise, so at position 7
        // it shows.
        activity.binding.btnTop.isVisible = position != 0
    }
}
