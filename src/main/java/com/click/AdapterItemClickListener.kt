package com.click

import android.view.View
import com.solrenix.film.video.ui.video.VideoAdapter

/** A short-video row's text click; kind 1 (the description) takes the title's path (onItemDeleted). */
class AdapterItemClickListener(
    private val adapter: VideoAdapter,
    private val holder: VideoAdapter.VideoViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onItemDeleted(holder.bindingAdapterPosition)
    }
}
