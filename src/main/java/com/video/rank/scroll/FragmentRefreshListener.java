package com.video.rank.scroll;

import androidx.fragment.app.Fragment;

import com.brinerex.RefreshListener;
import com.solrenix.film.video.ui.rank.DiscoverSubTopicFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRefreshListener implements RefreshListener {
    public final Fragment fragment;

    public FragmentRefreshListener(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The field is typed Fragment, but it must be a DiscoverSubTopicFragment, or the cast throws
     * when a refresh fires.
     */
    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        Fragment fragment = this.fragment;
        ((DiscoverSubTopicFragment)fragment).onVisibilityChanged(true);
    }
}
