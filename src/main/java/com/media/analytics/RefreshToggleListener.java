/*
 * Adapter whose target is an analytics EventTime when it is used as a ListenerSet event, and a
 * FavorVideoFragment when it is used as a refresh listener. As a refresh listener it either closes
 * the refresh at once or starts loading favorites, depending on the view model's loading flag.
 */
package com.media.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.shelf.FavorVideoFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshToggleListener implements ListenerSet.Event, OnRefreshListener {
    public final Object target;

    public RefreshToggleListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.vZQ((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override // OnRefreshListener
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        FavorVideoFragment fragment = (FavorVideoFragment) this.target;
        int i = FavorVideoFragment.unusedIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // While a load is already running, the refresh indicator is finished right away instead of
        // starting a second load.
        if (fragment.getViewModel().isLoading) {
            fragment.getBinding().refreshLayout.finishRefresh();
        } else {
            fragment.loadFavorites();
        }
    }
}
