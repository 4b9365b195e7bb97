/*
 * Bridges a VideoTikTokView's progress callbacks to the adapter's VideoItemListener for one item
 * holder. Each callback reads adapter.listener at call time and does nothing when it is null;
 * onExpandChanged also updates the holder's overlay before notifying.
 */
package com.solrenix.film.video.ui.video;

import com.solrenix.film.video.widget.component.VideoTikTokView;

public final class VideoTikTokListener implements VideoTikTokView.ProgressListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;

    public VideoTikTokListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = videoAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public final void onProgressUpdated(int progress, int duration) {
        VideoItemListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onProgressChanged(progress, duration);
        }
    }

    @Override
    public final void onExpandChanged(boolean expanded) {
        if (!this.holder.toggleView.isSelected()) {
            // 8 and 0 are View.GONE and View.VISIBLE: expanding hides the overlay and collapsing
            // shows it, but while toggleView is selected the overlay is left as it is.
            this.holder.overlayView.setVisibility(expanded ? 8 : 0);
        }
        VideoItemListener listener = this.adapter.listener;
        if (listener != null) {
            // Notified on every expand change, even when the overlay was left unchanged.
            listener.onControlsToggled();
        }
    }

    @Override
    public final void onSeekCompleted(boolean completed) {
        VideoItemListener listener = this.adapter.listener;
        if (listener != null) {
            // The seek-completed flag is passed through unchanged as the play-state argument.
            listener.onPlayStateChanged(completed);
        }
    }
}
