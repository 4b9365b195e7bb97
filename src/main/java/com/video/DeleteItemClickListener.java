/*
 * On a click, calls onItemDeleted on the adapter's VideoItemListener, the same call
 * DeleteActionClickListener makes. The index is read from the holder when the view is clicked, not
 * stored at bind time, so inserts or removals above the row are accounted for. Without a listener
 * nothing happens.
 */
package com.video;

import android.view.View;

import com.solrenix.film.video.ui.video.VideoAdapter;
import com.solrenix.film.video.ui.video.VideoItemListener;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final VideoAdapter outer;
    public final VideoAdapter.VideoViewHolder holder;

    public DeleteItemClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder) {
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
            // An unbound holder gives -1 here, and the listener receives it as is.
            videoItemListener.onItemDeleted(videoViewHolder.getBindingAdapterPosition());
        }
    }
}
