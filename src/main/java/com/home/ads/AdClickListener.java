/*
 * Handles a click on a home channel ad by first recording the report key, then taking one of two
 * paths chosen by the item. APK download items show a toast and start an update check after the
 * ad's URL is set on the shared checker. Any other item has its URL parsed and passed to the
 * deep-link router, using the clicked view's context.
 */
package com.home.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.c.marketing.base.ItemInfo;
import com.app.update.UpdateChecker;
import com.app.update.Logger2;
import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2;
import com.tips.LinkCallbacks;
import com.app.tips.ToastUtils;
import com.helper.EventTracker;

public final class AdClickListener implements View.OnClickListener {
    public final VodHomeChannelAdView2 channelAdView;
    public final ItemInfo itemInfo;
    public final String reportKey;
    public final String targetUrl;

    public AdClickListener(String reportKey, ItemInfo itemInfo, VodHomeChannelAdView2 channelAdView, String targetUrl) {
        this.reportKey = reportKey;
        this.itemInfo = itemInfo;
        this.channelAdView = channelAdView;
        this.targetUrl = targetUrl;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.trackAdShow(this.reportKey);
        // The update path returns early, so the deep-link code below runs only for items that are
        // not APK downloads.
        if (this.itemInfo.isDownloadApk()) {
            ToastUtils.showGroupResToast(this.channelAdView, R.string.common_update_toast_ad);
            UpdateChecker updateChecker = UpdateChecker.INSTANCE;
            // The target URL is stored on the singleton checker before checkUpdate is called, and
            // the channel view's activity is passed to that call.
            Logger2.setUrl(updateChecker, this.targetUrl);
            // 6 is the default-argument mask for the omitted trailing parameters
            updateChecker.checkUpdate(this.channelAdView.activity, null);
            return;
        }
        // The context comes from the clicked view rather than the ad view, and the router gets an
        // empty Bundle and null as its fourth argument.
        Context context = view.getContext();
        Uri uri = Uri.parse(this.targetUrl);
        ActivityCallback callback = LinkCallbacks.create("parse(uri)", uri);
        DeepLinkHandler.handleDeepLink(context, uri, new Bundle(), null, callback);
    }
}
