/*
 * Watches a Coil image request for an ad shown in a VodNetflixNewTgView. A successful load makes
 * the view visible and wires its imageView to a VodNetflixNewClickListener built from the same ad
 * id, item info and url. A failed load logs, removes the view's children and hides it. Start and
 * cancel do nothing, so a cancelled request leaves the view as it was.
 */
package com.video.rank.scroll;

import android.view.View;

import com.c.marketing.base.ItemInfo;
import coil.request.SuccessResult;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import com.log.Logger2;
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView;

import org.jetbrains.annotations.NotNull;

/**
 * 广告加载结果监听
 */
public final class VodNetflixNewAdListener implements ImageRequest.Listener {
    public final VodNetflixNewTgView view;
    public final String adId;
    public final ItemInfo itemInfo;
    public final String url;

    public VodNetflixNewAdListener(VodNetflixNewTgView view, String adId, ItemInfo itemInfo, String url) {
        this.view = view;
        this.adId = adId;
        this.itemInfo = itemInfo;
        this.url = url;
    }

    @Override
    public final void onStart(@NotNull ImageRequest request) { // 请求开始
    }

    @Override
    public final void onCancel(@NotNull ImageRequest request) { // 请求取消
    }

    @Override
    public final void onSuccess(@NotNull ImageRequest request, @NotNull SuccessResult adEvent) {
        this.view.setVisibility(View.VISIBLE);
        // This listener attaches the click handler only after a successful load, so it never
        // handles clicks for an image that failed to load.
        this.view.imageView.setOnClickListener(new VodNetflixNewClickListener(adId, itemInfo, this.view, url));
    }

    @Override
    public final void onError(@NotNull ImageRequest loadRequest, @NotNull ErrorResult loadError) { // 请求失败
        Logger2.log("VodTopicAdView - Vod false");
        // Clearing the children as well as setting GONE leaves an empty, hidden container after a
        // failure.
        this.view.removeAllViews();
        this.view.setVisibility(View.GONE);
    }
}
