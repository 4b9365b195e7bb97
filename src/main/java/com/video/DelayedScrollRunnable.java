/*
 * Plays the video at the index captured when the runnable was built, by calling
 * VideoDetailActivity.playVideoAt with the stored activity. The index does not follow later
 * changes to the activity's position.
 */
package com.video;

import com.solrenix.film.video.ui.video.VideoDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedScrollRunnable implements Runnable {
    public final VideoDetailActivity activity;
    public final int position;

    public DelayedScrollRunnable(VideoDetailActivity videoDetailActivity, int i) {
        this.activity = videoDetailActivity;
        this.position = i;
    }

    @Override
    public final void run() {
        VideoDetailActivity videoDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoDetailActivity, "this$0");
        VideoDetailActivity.playVideoAt(videoDetailActivity, this.position);
    }
}
