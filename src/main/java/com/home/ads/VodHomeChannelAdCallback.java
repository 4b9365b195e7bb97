/*
 * Reacts to the image load of a home channel ad. A loaded image makes the view visible and wires
 * its click handler, while a failed load removes the view's children and hides it. Cancel and
 * start events do nothing, so a cancelled load leaves the view as it was.
 */
package com.home.ads;

import com.c.marketing.base.ItemInfo;
import coil.request.SuccessResult;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import com.log.Logger2;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView;

import org.jetbrains.annotations.NotNull;

public final class VodHomeChannelAdCallback implements ImageRequest.Listener {
    public final VodHomeChannelAdView adView;
    public final ItemInfo itemInfo;
    public final String sectionId;
    public final String sectionTitle;

    public VodHomeChannelAdCallback(VodHomeChannelAdView adView, String sectionTitle, ItemInfo itemInfo, String str) {
        this.adView = adView;
        this.sectionTitle = sectionTitle;
        this.itemInfo = itemInfo;
        this.sectionId = str;
    }

    @Override
    public final void onSuccess(@NotNull ImageRequest request, @NotNull SuccessResult adEvent) {
        // 0 is View.VISIBLE, so the ad shows only once its image has loaded.
        this.adView.setVisibility(0);
        // The click listener is attached only here, and it gets the stored title, item, view and
        // section id.
        this.adView.imageView.setOnClickListener(new HomeChannelAdClickListener(this.sectionTitle, this.itemInfo, this.adView, this.sectionId));
    }

    @Override
    public final void onError(@NotNull ImageRequest request, @NotNull ErrorResult loadError) {
        Logger2.log("HomeChannelAdView - Vod false");
        this.adView.removeAllViews();
        // 8 is View.GONE, which also gives up the view's layout space once its children are
        // removed.
        this.adView.setVisibility(8);
    }

    @Override
    public final void onCancel(@NotNull ImageRequest request) {
    }

    @Override
    public final void onStart(@NotNull ImageRequest request) {
    }
}
