package com.video;

import com.solrenix.film.video.ui.video.VideoSubFragment;
import com.ycs.ZIX;

public final class StateUpdateRunnable implements Runnable {
    public final VideoSubFragment owner;
    public final int state;

    public StateUpdateRunnable(VideoSubFragment videoSubFragment, int i) {
        this.owner = videoSubFragment;
        this.state = i;
    }

    /**
     * Starts playback at the captured index only. Unlike SetPageRunnable, it leaves the pager
     * where it is.
     */
    @Override
    public final void run() {
        VideoSubFragment videoSubFragment = this.owner;
        int i = this.state;
        ZIX.goK("this$0", videoSubFragment);
        VideoSubFragment.playVideoAt(videoSubFragment, i);
    }
}
