/*
 * Adapter whose single target field is cast differently in each callback. As a ListenerSet event
 * the target is an analytics EventTime. As a refresh listener it is a LiveSubTvFragment, and as a
 * display listener it is a VideoFrameReleaseHelper. An instance therefore fits only the one role
 * whose type its target has.
 */
package com.media.analytics;

import android.view.Display;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.live.LiveSubTvFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DisplayHelperListener implements ListenerSet.Event, VideoFrameReleaseHelper.DisplayHelper.Listener, OnRefreshListener {
    public final Object target;

    public DisplayHelperListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Hands the stored event time and the given listener to a static collector method; any
        // other target type throws ClassCastException.
        DefaultAnalyticsCollector.CrG((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override // OnRefreshListener
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        LiveSubTvFragment fragment = (LiveSubTvFragment) this.target;
        int i = LiveSubTvFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // A pull-to-refresh is routed into the fragment's visibility handler with true.
        fragment.onVisibilityChanged(true);
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display display) {
        // Forwards the new display to a static helper method together with the stored helper.
        VideoFrameReleaseHelper.zf3((VideoFrameReleaseHelper) this.target, display);
    }
}
