/*
 * Hides the content layout (GONE) while item 0 is the first visible row, and shows it once any
 * scroll moves past that row.
 */
package com.ui.listener

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.ui.discover.VodNetflixActivity

class VodNetflixScrollListener(@JvmField val activity: VodNetflixActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Uses the activity's binding, not the recyclerView argument, and assumes a
        // LinearLayoutManager, since the cast throws on any other manager.
        val manager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
        val position = manager.findFirstVisibleItemPosition()
        activity.binding.contentLayout.isVisible = position != 0
    }
}
