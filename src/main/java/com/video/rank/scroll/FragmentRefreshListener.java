/*
 * Turns a pull-to-refresh gesture into a reload of a fragment by calling onVisibilityChanged(true)
 * on it; the refresh layout passed in is ignored.
 */
package com.video.rank.scroll;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.video.ui.rank.DiscoverSubTopicFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRefreshListener implements OnRefreshListener {
    public final Fragment fragment;

    public FragmentRefreshListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        // The field is typed as a plain Fragment but cast here, so any fragment other than a
        // DiscoverSubTopicFragment throws ClassCastException on the first refresh.
        Fragment fragment = this.fragment;
        ((DiscoverSubTopicFragment)fragment).onVisibilityChanged(true);
    }
}
