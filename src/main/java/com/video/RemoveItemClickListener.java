/*
 * Sends onItemRemoved to the adapter's VideoItemListener for the clicked row. The row index is
 * read from the holder at click time, not captured at bind time, so it stays correct after the
 * list shifts. A missing listener turns the click into a no-op.
 */
package com.video;

import android.view.View;

import com.solrenix.film.video.ui.video.VideoAdapter;
import com.solrenix.film.video.ui.video.VideoItemListener;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final VideoAdapter outer;
    public final VideoAdapter.VideoViewHolder holder;

    public RemoveItemClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder) {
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
            // If the holder has been detached from the adapter, this position is -1 and is
            // forwarded unchanged.
            videoItemListener.onItemRemoved(videoViewHolder.getBindingAdapterPosition());
        }
    }
}
