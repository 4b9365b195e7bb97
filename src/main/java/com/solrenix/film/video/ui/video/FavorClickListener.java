package com.solrenix.film.video.ui.video;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Favour click callback. It forwards the adapter position (the listener finds the holder), or
 * does nothing when the adapter has no listener.
 */
public final class FavorClickListener extends Lambda implements Function1 {
    final VideoAdapter adapter;
    final VideoAdapter.VideoViewHolder holder;

    public final void invoke(@NotNull View view) {
        VideoItemListener listener = this.adapter.listener;
        if (listener != null) {
            // The position is read at click time and may be NO_POSITION (-1) for an unbound
            // holder.
            listener.onItemUpdated(this.holder.getBindingAdapterPosition());
        }
    }

    public FavorClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder) {
        super(1);
        this.adapter = videoAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
