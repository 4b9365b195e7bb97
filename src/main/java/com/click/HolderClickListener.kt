package com.click

import android.view.View
import com.solrenix.film.video.ui.video.VideoAdapter

/**
 * The short-video row's "clean" button: it toggles (selected) and hides the row's text overlay
 * while on; VideoTikTokListener leaves the overlay hidden while it is selected.
 */
class HolderClickListener(private val holder: VideoAdapter.VideoViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val clean = !holder.toggleView.isSelected
        holder.toggleView.isSelected = clean
        holder.overlayView.visibility = if (clean) View.GONE else View.VISIBLE
    }
}
