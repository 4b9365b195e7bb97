/*
 * Moves a VideoDetailActivity one page forward: it sets the pager to currentPosition + 1 and then
 * starts playback at that same index. With currentPosition 4, page 5 is shown and video 5 is
 * played.
 */
package com.video;

import com.solrenix.film.video.ui.video.VideoDetailActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class NextPageRunnable implements Runnable {
    public final VideoDetailActivity activity;

    public NextPageRunnable(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void run() {
        VideoDetailActivity videoDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoDetailActivity, "this$0");
        KProperty<Object>[] propertyArr = VideoDetailActivity.delegates;
        videoDetailActivity.getBinding().pager.setCurrentItem(videoDetailActivity.currentPosition + 1);
        VideoDetailActivity.playVideoAt(videoDetailActivity, videoDetailActivity.currentPosition + 1);
    }
}
