package com.video.rank.scroll;

import com.brinerex.RefreshListener;
import com.solrenix.film.video.ui.rank.SubRankListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshLoadListener implements RefreshListener {
    public RefreshLoadListener(SubRankListFragment subRankListFragment) {
        this.owner = subRankListFragment;
    }

    public final SubRankListFragment owner;

    /**
     * A pull-to-refresh runs the fragment's becoming-visible path rather than a separate reload
     * call.
     */
    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.owner.onVisibilityChanged(true);
    }
}
