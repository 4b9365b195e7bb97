package com.video.rank.scroll;

import com.brinerex.RefreshListener;
import com.solrenix.film.video.ui.rank.ReleaseListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshReloadListener implements RefreshListener {
    public RefreshReloadListener(ReleaseListFragment releaseListFragment) {
        this.owner = releaseListFragment;
    }

    public final ReleaseListFragment owner;

    /**
     * A pull-to-refresh runs the fragment's becoming-visible path rather than a separate reload
     * call.
     */
    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.owner.onVisibilityChanged(true);
    }
}
