/*
 * Pull-to-refresh listener for CinemaFragment that calls its onVisibilityChanged with true each
 * time a refresh fires.
 */
package com.cinema.live;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.live.CinemaFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LiveRefreshListener implements OnRefreshListener {
    public final CinemaFragment owner;

    public LiveRefreshListener(CinemaFragment cinemaFragment) {
        this.owner = cinemaFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        CinemaFragment cinemaFragment = this.owner;
        // Both checks throw if their value is null.
        Intrinsics.checkNotNullParameter(cinemaFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        cinemaFragment.onVisibilityChanged(true);
    }
}
