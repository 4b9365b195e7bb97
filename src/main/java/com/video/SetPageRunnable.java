/*
 * Shows page i in a VideoSubFragment's pager and then starts playback at that same index, keeping
 * the visible page and the playing video aligned. Both steps use the page number fixed when the
 * runnable was made.
 */
package com.video;

import com.solrenix.film.video.ui.video.VideoSubFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class SetPageRunnable implements Runnable {
    public final VideoSubFragment owner;
    public final int page;

    public SetPageRunnable(VideoSubFragment videoSubFragment, int i) {
        this.owner = videoSubFragment;
        this.page = i;
    }

    @Override
    public final void run() {
        VideoSubFragment videoSubFragment = this.owner;
        int i = this.page;
        Intrinsics.checkNotNullParameter(videoSubFragment, "this$0");
        KProperty<Object>[] propertyArr = VideoSubFragment.propertyDelegates;
        videoSubFragment.getBinding().pager.setCurrentItem(i);
        VideoSubFragment.playVideoAt(videoSubFragment, i);
    }
}
