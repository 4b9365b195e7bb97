/*
 * Turns play-state numbers reported for a VideoFullActivity's player into load timing and load
 * logs kept in the activity's VideoPlayStats. State 1 stamps lastLoadTime, state 3 logs a
 * successful load, state -1 logs a failed one, and any other state is ignored. Logs come from
 * VideoPlayStats.buildLoadLog, which times the load from lastLoadTime, and each non-null log is
 * posted to LimitPolicies.videoLoadLogs.
 */
package com.video;

import android.view.View;

import com.c.data.VideoLoadLog;
import com.app.core.LimitPolicies;
import com.solrenix.film.video.ui.video.VideoFullActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {
    public final VideoFullActivity activity;

    public PlayStateListener(VideoFullActivity videoFullActivity) {
        this.activity = videoFullActivity;
    }

    @Override
    public final void onPlayStateChanged(int i) {
        if (i != -1) {
            if (i != 1) {
                if (i == 3) {
                    KProperty<Object>[] propertyArr = VideoFullActivity.propertyDelegates;
                    // If the activity is already destroyed when state 3 arrives, the player is
                    // released instead of playing on; the load log is still built and posted
                    // afterwards.
                    if (this.activity.isDestroyed() && this.activity.mVideoView != null) {
                        BaseVideoView baseVideoView = this.activity.mVideoView;
                        if (baseVideoView != null) {
                            baseVideoView.release();
                        }
                    } else {
                        View rootView = this.activity.getWindow().getDecorView().getRootView();
                        Intrinsics.checkNotNullExpressionValue(rootView, "window.decorView.rootView");
                        BaseVideoView baseVideoView2 = this.activity.mVideoView;
                        // A root view that is not VISIBLE (0) means the screen is hidden, so
                        // playback is paused; otherwise playStartTime restarts from now.
                        if ((rootView.getVisibility() == 0 ? 1 : 0) == 0 && baseVideoView2 != null) {
                            baseVideoView2.pause();
                        } else {
                            VideoPlayStats playViewModel = this.activity.getPlayViewModel();
                            playViewModel.getClass();
                            playViewModel.playStartTime = System.currentTimeMillis();
                        }
                    }
                    VideoLoadLog loadLog = VideoPlayStats.buildLoadLog(this.activity.getPlayViewModel(), this.activity.getVideoId2(), this.activity.getChannelId2(), true);
                    if (loadLog != null) {
                        LimitPolicies.videoLoadLogs.post(loadLog);
                        return;
                    }
                    return;
                }
                return;
            }
            KProperty<Object>[] propertyArr2 = VideoFullActivity.propertyDelegates;
            VideoPlayStats playViewModel2 = this.activity.getPlayViewModel();
            playViewModel2.getClass();
            // This stamp marks the start of the load interval that buildLoadLog measures on the
            // next state 3 or -1.
            playViewModel2.lastLoadTime = System.currentTimeMillis();
            return;
        }
        KProperty<Object>[] propertyArr3 = VideoFullActivity.propertyDelegates;
        VideoLoadLog errorLoadLog = VideoPlayStats.buildLoadLog(this.activity.getPlayViewModel(), this.activity.getVideoId2(), this.activity.getChannelId2(), false);
        if (errorLoadLog != null) {
            LimitPolicies.videoLoadLogs.post(errorLoadLog);
        }
    }
}
