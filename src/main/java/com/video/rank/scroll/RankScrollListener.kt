/*
 * Shows the back-to-top button once the list scrolls past its first item, reading the list through
 * the binding of the held DiscoverSubTopicFragment.
 */
package com.video.rank.scroll

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.ui.rank.DiscoverSubTopicFragment

class RankScrollListener(@JvmField val activity: DiscoverSubTopicFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The recyclerView argument is ignored, and the cast throws unless this list uses a
        // LinearLayoutManager.
        val manager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
        val position = manager.findFirstVisibleItemPosition()
        activity.binding.btnTop.isVisible = position != 0
    }
}
