/*
 * Reports a delete request for the clicked row to the adapter's VideoItemListener. The row index
 * comes from getBindingAdapterPosition at click time, so it reflects moves and removals made since
 * binding. If no listener is set, the click does nothing.
 */
package com.video;

import android.view.View;

import com.solrenix.film.video.ui.video.VideoAdapter;
import com.solrenix.film.video.ui.video.VideoItemListener;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteActionClickListener implements View.OnClickListener {
    public final VideoAdapter outer;
    public final VideoAdapter.VideoViewHolder holder;

    public DeleteActionClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder) {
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
            // A holder that is no longer bound yields RecyclerView.NO_POSITION (-1), which is
            // passed on unchecked.
            videoItemListener.onItemDeleted(videoViewHolder.getBindingAdapterPosition());
        }
    }
}
