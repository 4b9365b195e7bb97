/*
 * Forwards a click on a video row to the adapter's item listener as a group call carrying the
 * row's position.
 */
package com.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.ui.video.VideoAdapter;
import com.solrenix.film.video.ui.video.VideoItemListener;

public final class GroupClickListener implements View.OnClickListener {
    public final VideoAdapter owner;

    public final VideoAdapter.VideoViewHolder holder;

    public GroupClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder) {
        owner = videoAdapter;
        holder = videoViewHolder;
    }

    @Override
    public void onClick(View it) {
        VideoAdapter adapter = owner;
        RecyclerView.ViewHolder viewHolder = holder;
        // The listener is read at click time, so one set or cleared after construction is honored.
        // A null listener turns the click into a no-op.
        VideoItemListener itemListener = adapter.listener;
        if (itemListener != null) {
            // The position is read at click time, so it reflects the row's current place. It can
            // be RecyclerView.NO_POSITION (-1) while the holder is unbound.
            itemListener.group(viewHolder.getBindingAdapterPosition());
        }
    }
}
