/*
 * Image-request listener that decides whether a timeline ad appears. A failed load logs a message,
 * clears the ad view's children and hides the view. A successful load shows the view and attaches
 * an AdClickListener to its image, passing on the tracking URL, item and target URL held here.
 * Start and cancel do nothing, so a cancelled request leaves the view as it was.
 */
package com.ui.listener;

import com.log.Logger2;
import com.c.marketing.base.ItemInfo;
import coil.request.SuccessResult;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import com.solrenix.film.video.ui.discover.VodTimelineAdView;

import org.jetbrains.annotations.NotNull;

public final class TimelineAdCallback implements ImageRequest.Listener {
    public final VodTimelineAdView adView;
    /**
     * Passed on as the AdClickListener's tracking URL.
     */
    public final String url;
    public final ItemInfo itemInfo;
    public final String targetUrl;

    @Override
    public final void onCancel(@NotNull ImageRequest request) {
    }

    @Override
    public final void onError(@NotNull ImageRequest imageRequest, @NotNull ErrorResult errorResult) {
        Logger2.log("VodAdTimeline - Vod false");
        VodTimelineAdView vodTimelineAdView = this.adView;
        vodTimelineAdView.removeAllViews();
        // 8 is View.GONE, so the emptied view also gives up its space.
        vodTimelineAdView.setVisibility(8);
    }

    @Override
    public final void onStart(@NotNull ImageRequest request) {
    }

    @Override
    public final void onSuccess(@NotNull ImageRequest request, @NotNull SuccessResult adEvent) {
        VodTimelineAdView vodTimelineAdView = this.adView;
        // 0 is View.VISIBLE.
        vodTimelineAdView.setVisibility(0);
        vodTimelineAdView.imageView.setOnClickListener(new AdClickListener(this.url, this.itemInfo, vodTimelineAdView, this.targetUrl));
    }

    public TimelineAdCallback(VodTimelineAdView vodTimelineAdView, String str, ItemInfo itemInfo, String str2) {
        this.adView = vodTimelineAdView;
        this.url = str;
        this.itemInfo = itemInfo;
        this.targetUrl = str2;
    }
}
