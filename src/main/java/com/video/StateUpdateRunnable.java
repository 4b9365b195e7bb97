/*
 * Calls VideoSubFragment.playVideoAt with the stored int as the index. Unlike SetPageRunnable it
 * leaves the pager where it is, so only playback changes.
 */
package com.video;

import com.solrenix.film.video.ui.video.VideoSubFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateRunnable implements Runnable {
    public final VideoSubFragment owner;
    public final int state;

    public StateUpdateRunnable(VideoSubFragment videoSubFragment, int i) {
        this.owner = videoSubFragment;
        this.state = i;
    }

    @Override
    public final void run() {
        VideoSubFragment videoSubFragment = this.owner;
        int i = this.state;
        Intrinsics.checkNotNullParameter(videoSubFragment, "this$0");
        VideoSubFragment.playVideoAt(videoSubFragment, i);
    }
}
