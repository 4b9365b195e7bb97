/*
 * Turns a pull-to-refresh gesture into a reload of its SubRankListFragment by calling
 * onVisibilityChanged(true); the refresh layout argument is not used.
 */
package com.video.rank.scroll;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.video.ui.rank.SubRankListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshLoadListener implements OnRefreshListener {
    public RefreshLoadListener(SubRankListFragment subRankListFragment) {
        this.owner = subRankListFragment;
    }

    /**
     * Set once in the constructor and never checked for null before use in onRefresh.
     */
    public final SubRankListFragment owner;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        this.owner.onVisibilityChanged(true);
    }
}
