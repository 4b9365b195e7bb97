/*
 * Click handler for a VodHomeChannelAdView ad. It records the event name through
 * EventTracker.trackAdShow, then branches on the item's isDownloadApk flag. Download items show a
 * toast and start UpdateChecker with the stored URL. Any other item has its URL parsed into a Uri
 * and handed to DeepLinkHandler with an empty Bundle.
 */
package com.home.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.helper.EventTracker;
import com.c.marketing.base.ItemInfo;
import com.app.update.Logger2;
import com.app.update.UpdateChecker;
import com.router.ActivityCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.quanerel.DeepLinkHandler;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView;
import com.tips.LinkCallbacks;
import com.app.tips.ToastUtils;

public final class HomeChannelAdClickListener implements View.OnClickListener {
   public final String eventName;
   public final ItemInfo itemInfo;
   public final VodHomeChannelAdView adView;
   public final String url;

   public HomeChannelAdClickListener(String eventName, ItemInfo itemInfo, VodHomeChannelAdView adView, String url) {
      this.eventName = eventName;
      this.itemInfo = itemInfo;
      this.adView = adView;
      this.url = url;
   }

   @Override
   public final void onClick(View view) {
      // Tracking runs before the branch, so both the download path and the link path are counted.
      EventTracker.trackAdShow(this.eventName);
      boolean downloadApk = this.itemInfo.isDownloadApk();
      String url = this.url;
      if (downloadApk) {
         VodHomeChannelAdView adView = this.adView;
         ToastUtils.showGroupResToast(adView, R.string.common_update_toast_ad);
         UpdateChecker checker = UpdateChecker.INSTANCE;
         // The URL is passed to the UpdateChecker singleton before checkUpdate runs, and the check
         // uses the ad view's activity, not the clicked view's context.
         Logger2.setUrl(checker, url);
         checker.checkUpdate(adView.activity, null);
      } else {
         Context context = view.getContext();
         // Throws if the clicked view has no context.
         Intrinsics.checkNotNullExpressionValue(context, "view.context");
         Bundle bundle = new Bundle();
         // Uri.parse throws on a null url. The callback built by LinkCallbacks.create wraps the
         // same Uri that DeepLinkHandler receives.
         Uri uri = Uri.parse(url);
         ActivityCallback callback = LinkCallbacks.create("parse(uri)", uri);
         Unit unit = Unit.INSTANCE;
         DeepLinkHandler.handleDeepLink(context, uri, bundle, null, callback);
      }

   }
}
