/*
 * A pull-to-refresh handler for the video pager that re-enables load-more and then calls
 * loadVideos(true) on the sub-fragment.
 */
package com.video;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.video.ui.video.VideoSubFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prinolix.ui.VodPagerBinding;

public final class RefreshListener implements OnRefreshListener {

    public final VodPagerBinding binding;

    public final VideoSubFragment fragment;

    public RefreshListener(VodPagerBinding vodPagerBinding, VideoSubFragment videoSubFragment) {
        this.binding = vodPagerBinding;
        this.fragment = videoSubFragment;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        VodPagerBinding binding = this.binding;
        VideoSubFragment fragment = this.fragment;
        // Load-more is enabled here unconditionally, because LoadMoreListener may have switched it
        // off once the list reached maxListSize. A refresh is the place where it comes back on.
        binding.refreshLayout.setEnableLoadMore(true);
        fragment.loadVideos(true);
    }
}
