/*
 * A load-more handler for the video pager's refresh layout. It decides whether further load-more
 * stays on, then calls loadVideos(false) on the sub-fragment.
 */
package com.video;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solrenix.film.video.ui.video.VideoSubFragment;
import com.prinolix.ui.VodPagerBinding;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final VodPagerBinding binding;

    public final VideoSubFragment fragment;

    public LoadMoreListener(VodPagerBinding vodPagerBinding, VideoSubFragment videoSubFragment) {
        this.binding = vodPagerBinding;
        this.fragment = videoSubFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout layoutProvider) {
        VodPagerBinding binding = this.binding;
        VideoSubFragment fragment = this.fragment;
        // Load-more stays enabled only while the list holds fewer than maxListSize items. For
        // example, 40 items against a max of 40 turns it off. The size is read before this load
        // adds anything.
        binding.refreshLayout.setEnableLoadMore(fragment.videoList.size() < fragment.maxListSize);
        fragment.loadVideos(false);
    }
}
