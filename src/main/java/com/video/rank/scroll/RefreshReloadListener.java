/*
 * Turns a pull-to-refresh gesture into a reload of its ReleaseListFragment by calling
 * onVisibilityChanged(true); the refresh layout argument is not used.
 */
package com.video.rank.scroll;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.video.ui.rank.ReleaseListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshReloadListener implements OnRefreshListener {
    public RefreshReloadListener(ReleaseListFragment releaseListFragment) {
        this.owner = releaseListFragment;
    }

    /**
     * Set once in the constructor and used without a null check on every refresh.
     */
    public final ReleaseListFragment owner;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        this.owner.onVisibilityChanged(true);
    }
}
