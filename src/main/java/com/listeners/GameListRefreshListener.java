/*
 * Pull-to-refresh listener for the game list fragment. It answers each refresh gesture by calling
 * onFragmentVisible(true) on the fragment.
 */
package com.listeners;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.sb.ui.GameListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class GameListRefreshListener implements OnRefreshListener {
    public final GameListFragment activity;

    public GameListRefreshListener(GameListFragment gameListFragment) {
        this.activity = gameListFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        GameListFragment this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The refresh layout argument is only null-checked and never used, so nothing here
        // finishes the refresh animation.
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        this$0.onFragmentVisible(true);
    }
}
