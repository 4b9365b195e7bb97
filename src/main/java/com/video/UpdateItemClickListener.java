/*
 * Forwards a click to onItemUpdated on the adapter's VideoItemListener, using the row's binding
 * position as read at click time. Reading it then, rather than storing it at bind time, keeps it
 * correct after inserts, moves or removals. Nothing happens if no listener is set.
 */
package com.video;

import android.view.View;

import com.solrenix.film.video.ui.video.VideoAdapter;
import com.solrenix.film.video.ui.video.VideoItemListener;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateItemClickListener implements View.OnClickListener {
    public final VideoAdapter outer;
    public final VideoAdapter.VideoViewHolder holder;

    public UpdateItemClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder) {
        this.outer = videoAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        VideoAdapter videoAdapter = this.outer;
        VideoAdapter.VideoViewHolder videoViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(videoViewHolder, "$holder");
        VideoItemListener videoItemListener = videoAdapter.listener;
        if (videoItemListener != null) {
            // An unbound holder passes -1 here.
            videoItemListener.onItemUpdated(videoViewHolder.getBindingAdapterPosition());
        }
    }
}
