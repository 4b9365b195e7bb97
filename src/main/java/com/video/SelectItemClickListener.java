/*
 * Tells the adapter's VideoItemListener which row was chosen by calling onItemSelected with the
 * holder's current binding position. The position is looked up on each click, so it is correct
 * even after items above it change. The click is ignored when no listener is set.
 */
package com.video;

import android.view.View;

import com.solrenix.film.video.ui.video.VideoAdapter;
import com.solrenix.film.video.ui.video.VideoItemListener;
import kotlin.jvm.internal.Intrinsics;

public final class SelectItemClickListener implements View.OnClickListener {
    public final VideoAdapter outer;
    public final VideoAdapter.VideoViewHolder holder;

    public SelectItemClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder) {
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
            // A holder that is no longer bound reports -1, which reaches the listener unchecked.
            videoItemListener.onItemSelected(videoViewHolder.getBindingAdapterPosition());
        }
    }
}
