/*
 * A Runnable that asks the sub-fragment to play the video at position 0 through its static
 * playVideoAt.
 */
package com.video;

import com.solrenix.film.video.ui.video.VideoSubFragment;

public final class ListResetTask implements Runnable {
    public final VideoSubFragment owner;

    public ListResetTask(VideoSubFragment videoSubFragment) {
        owner = videoSubFragment;
    }

    @Override
    public void run() {
        VideoSubFragment owner = this.owner;
        VideoSubFragment.playVideoAt(owner, 0);
    }
}
