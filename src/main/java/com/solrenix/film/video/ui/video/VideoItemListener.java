/*
 * Callback contract through which the video adapter and its item helpers report item events to the
 * hosting screen. The click methods receive the holder's current adapter position together with
 * the holder.
 */
package com.solrenix.film.video.ui.video;

import org.jetbrains.annotations.NotNull;

public interface VideoItemListener {
    void group(int i);

    void onControlsToggled();

    void onItemDeleted(int i);

    void onItemRemoved(int i);

    void onItemSelected(int i);

    void onItemUpdated(int i);

    void onCommentClick(int position, @NotNull VideoAdapter.VideoViewHolder holder);
    void onLikeClick(int position, @NotNull VideoAdapter.VideoViewHolder holder);
    void onShareClick(int position, @NotNull VideoAdapter.VideoViewHolder holder);

    void onPlayStateChanged(boolean playing);
    /**
     * VideoTikTokListener passes the view's progress and duration values, in that order, into
     * these two parameters.
     */
    void onProgressChanged(int position, int progress);
}
