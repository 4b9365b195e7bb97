/*
 * Shows the back-to-top button only while the list is scrolled away from its first item,
 * rechecking the first visible position on every scroll callback.
 */
package com.ui.listener

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.ui.discover.VodListBlockActivity

class VodListBlockScrollListener(@JvmField val activity: VodListBlockActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Reads the activity's own list rather than the callback argument, and its layout manager
        // must be a LinearLayoutManager or the cast throws.
        val manager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
        val position = manager.findFirstVisibleItemPosition()
        activity.binding.btnTop.isVisible = position != 0
    }
}
