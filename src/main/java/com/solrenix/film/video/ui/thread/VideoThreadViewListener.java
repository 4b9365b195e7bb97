/*
 * Forwards progress and seeking events from a video thread view to the adapter's item action
 * listener. It also hides the holder's info layout while seeking is in progress. Each callback
 * reads the listener at call time, so a listener set or cleared later takes effect at once, and a
 * null listener is simply skipped.
 */
package com.solrenix.film.video.ui.thread;

import com.thread.ui.ItemActionListener;
import com.solrenix.film.video.widget.component.VideoThreadView;

public final class VideoThreadViewListener implements VideoThreadView.OnProgressListener {

    public final ThreadVideoAdapter.ThreadVideoViewHolder holder;
    public final ThreadVideoAdapter owner;

    public VideoThreadViewListener(ThreadVideoAdapter.ThreadVideoViewHolder viewHolder, ThreadVideoAdapter adapter) {
        this.holder = viewHolder;
        this.owner = adapter;
    }

    @Override
    public final void onProgressUpdate(int current, int total) {
        ItemActionListener listener = this.owner.listener;
        if (listener != null) {
            listener.onLoadMore();
        }

    }

    @Override
    public final void onSeekingChanged(boolean isSeeking) {
        // The info layout is hidden while seeking
        this.holder.infoLayout.setVisibility(isSeeking ? 8 : 0);

        // onRetry is called on every seeking change, whether seeking starts or stops.
        ItemActionListener listener = this.owner.listener;
        if (listener != null) {
            listener.onRetry();
        }

    }

    @Override
    public final void onSeekCompleted(boolean completed) {
        ItemActionListener listener = this.owner.listener;
        if (listener != null) {
            listener.onDataRefresh();
        }

    }
}
