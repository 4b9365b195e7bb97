/*
 * Handles a pull-to-refresh or forwards an analytics event, with type choosing what value is taken
 * to be. Type 1 treats value as the mine fragment, and any other type treats it as the history
 * activity. When the instance is used as an event, type is ignored and value must be an event
 * time.
 */
package com.media.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.user.ui.MineFragment;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// The type selects which captured screen handles the refresh callback.
public final class RefreshHandler implements ListenerSet.Event, OnRefreshListener {
    public final Object value;
    public final int type;

    public RefreshHandler(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 1:
                MineFragment mineFragment = (MineFragment) obj;
                int i2 = MineFragment.ZERO;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
                mineFragment.onVisibilityChanged(true);
                return;
            default:
                HistoryActivity historyActivity = (HistoryActivity) obj;
                int i3 = HistoryActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
                // When the history view model reports no more data, the refresh is ended at once;
                // otherwise setFullScreen(true) is called and the refresh layout is not finished
                // here.
                if (historyActivity.historyViewModel().noMoreData) {
                    historyActivity.binding().refreshLayout.finishRefresh();
                } else {
                    historyActivity.setFullScreen(true);
                }
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Casts value to an event time whatever the type, so a handler built with a fragment or
        // activity throws ClassCastException here.
        DefaultAnalyticsCollector.NaH((AnalyticsListener.EventTime) this.value, (AnalyticsListener) obj);
    }
}
