/*
 * Coil image request listener for the live cinema ad view. A failed image load empties and hides
 * the ad view. A successful load makes the view visible and attaches an AdClickListener to its
 * image, built from the same key, item and URL this callback holds.
 */
package com.cinema.live;

import android.view.View;

import com.c.marketing.base.ItemInfo;
import coil.request.SuccessResult;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import com.alvanex.Logger;
import com.solrenix.film.video.ui.live.LiveCinemaAdView;

import org.jetbrains.annotations.NotNull;

public final class AdLoadCallback implements ImageRequest.Listener {

    public final LiveCinemaAdView adView;
    public final String adKey;
    public final ItemInfo itemInfo;
    public final String url;


    public AdLoadCallback(LiveCinemaAdView liveCinemaAdView, String str, ItemInfo itemInfo, String str2) {
        this.adView = liveCinemaAdView;
        this.adKey = str;
        this.itemInfo = itemInfo;
        this.url = str2;
    }

    /**
     * Cancel and start are no-ops, so the ad view keeps whatever visibility it already had.
     */
    @Override
    public final void onCancel(@NotNull ImageRequest request) {
    }

    @Override
    public final void onError(@NotNull ImageRequest imageRequest, @NotNull ErrorResult errorResult) {
        Logger.log("LiveCinemaAdView - Vod false");
        LiveCinemaAdView liveCinemaAdView = this.adView;
        // Removing the children and setting GONE (8) means a failed ad takes no layout space.
        liveCinemaAdView.removeAllViews();
        liveCinemaAdView.setVisibility(8);
    }

    @Override
    public final void onStart(@NotNull ImageRequest request) {
    }

    @Override
    public final void onSuccess(@NotNull ImageRequest request, @NotNull SuccessResult adEvent) {
        LiveCinemaAdView liveCinemaAdView = this.adView;
        // 0 is VISIBLE.
        liveCinemaAdView.setVisibility(0);
        View imageView = liveCinemaAdView.imageView;
        String url = this.url;
        String adKey = this.adKey;
        ItemInfo itemInfo = this.itemInfo;
        // The click handler is attached here, so the image becomes clickable once its image
        // request has succeeded.
        imageView.setOnClickListener(new AdClickListener(adKey, itemInfo, liveCinemaAdView, url));
    }
}
