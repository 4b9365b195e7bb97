/*
 * Coil image-request listener for a VodHomeMkView ad. On error it logs, removes the view's
 * children and hides the view. On success it shows the view and installs a HomeMkAdClickListener
 * on its image view, using the event name, item info and URL captured here. Start and cancel are
 * ignored.
 */
package com.home.ads;

import android.view.View;

import com.base.DebugLog;
import com.c.marketing.base.ItemInfo;
import coil.request.SuccessResult;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import com.solrenix.film.video.ui.home.VodHomeMkView;

import org.jetbrains.annotations.NotNull;

public final class HomeMkAdCallback implements ImageRequest.Listener {
   public final VodHomeMkView adView;
   public final String eventName;
   public final ItemInfo itemInfo;
   public final String url;

   public HomeMkAdCallback(VodHomeMkView adView, String eventName, ItemInfo itemInfo, String url) {
      this.adView = adView;
      this.eventName = eventName;
      this.itemInfo = itemInfo;
      this.url = url;
   }

   @Override
   public final void onStart(@NotNull ImageRequest request) {
   }

   @Override
   public final void onCancel(@NotNull ImageRequest request) {
   }

   @Override
   public final void onError(@NotNull ImageRequest request, @NotNull ErrorResult error) {
      DebugLog.debug("HomeAdView - Vod false");
      VodHomeMkView view = this.adView;
      // Removing children, then setting 8 (View.GONE), leaves no empty space where the ad would
      // have been.
      view.removeAllViews();
      view.setVisibility(8);
   }

   @Override
   public final void onSuccess(@NotNull ImageRequest request, @NotNull SuccessResult event) {
      VodHomeMkView view = this.adView;
      // 0 is View.VISIBLE. The click listener is installed only after the image has loaded
      // successfully.
      view.setVisibility(0);
      View imageView = view.imageView;
      imageView.setOnClickListener(new HomeMkAdClickListener(this.eventName, this.itemInfo, view, this.url));
   }
}
