/*
 * Pull-to-refresh listener that makes CinemaActivity reload its comments, passing true, whenever
 * the refresh layout triggers a refresh.
 */
package com.cinema.live;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CinemaRefreshListener implements OnRefreshListener {
    public final CinemaActivity activity;

    public CinemaRefreshListener(CinemaActivity cinemaActivity) {
        this.activity = cinemaActivity;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        CinemaActivity cinemaActivity = this.activity;
        // Both checks throw if their value is null, before loadComments runs.
        Intrinsics.checkNotNullParameter(cinemaActivity, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        cinemaActivity.loadComments(true);
    }
}
