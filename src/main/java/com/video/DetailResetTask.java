/*
 * A Runnable that, when run, asks the held detail activity to play the video at position 0 through
 * its static playVideoAt.
 */
package com.video;

import com.solrenix.film.video.ui.video.VideoDetailActivity;

public final class DetailResetTask implements Runnable {

    public final VideoDetailActivity activity;

    public DetailResetTask(VideoDetailActivity videoDetailActivity) {
        activity = videoDetailActivity;
    }

    @Override
    public void run() {
        VideoDetailActivity activity = this.activity;
        VideoDetailActivity.playVideoAt(activity, 0);
    }
}
