/*
 * Shows the back-to-top button whenever the first visible item of the topic list is past position
 * 0, rechecking on every scroll callback.
 */
package com.ui.listener

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.ui.discover.VodTopicActivity

class VodTopicScrollListener(@JvmField val activity: VodTopicActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
        val position = manager.findFirstVisibleItemPosition()
        // When nothing is laid out, findFirstVisibleItemPosition returns -1, which also differs
        // from 0 and shows the button.
        activity.binding.btnTop.isVisible = position != 0
    }
}
