/*
 * Handles a tap on a timeline ad image. Each click first reports the tracking URL through
 * EventTracker.trackAdShow. It then branches on the item's isDownloadApk flag. When the flag is
 * set, it shows a toast on the ad view, gives the target URL to the UpdateChecker singleton and
 * starts checkUpdate from the ad view's activity. Otherwise it parses the target URL and routes it
 * through DeepLinkHandler with an empty Bundle.
 */
package com.ui.listener;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import com.app.tips.LogUtilKt;
import com.app.tips.ToastUtils;
import com.app.update.Logger2;
import com.app.update.UpdateChecker;
import com.c.marketing.base.ItemInfo;
import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.helper.EventTracker;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.discover.VodTimelineAdView;
import kotlin.jvm.internal.Intrinsics;

public final class AdClickListener implements View.OnClickListener {

    /**
     * Reported on every click, before either branch runs.
     */
    public final String trackUrl;
    public final ItemInfo info;
    public final VodTimelineAdView adView;
    public final String targetUrl;

    @Override
    public final void onClick(View view) {
        EventTracker.trackAdShow(this.trackUrl);
        boolean downloadApk = this.info.isDownloadApk();
        String targetUrl = this.targetUrl;
        VodTimelineAdView adView = this.adView;
        if (downloadApk) {
            ToastUtils.showGroupResToast(adView, R.string.common_update_toast_ad);
            UpdateChecker updateChecker = UpdateChecker.INSTANCE;
            // The target URL is set on the checker before checkUpdate starts.
            Logger2.setUrl(updateChecker, targetUrl);
            updateChecker.checkUpdate(adView.activity, null);
        } else {
            Context context = view.getContext();
            // Throws if the view has no context, naming view.context in the message.
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            Bundle bundle = new Bundle();
            Uri uri = Uri.parse(targetUrl);
            // The ActivityCallback is built from the same parsed Uri that handleDeepLink receives.
            ActivityCallback activityCallback = LogUtilKt.parseUri("parse(uri)", uri);
            Unit unit = Unit.INSTANCE;
            DeepLinkHandler.handleDeepLink(context, uri, bundle, null, activityCallback);
        }
    }

    public AdClickListener(String str, ItemInfo itemInfo, VodTimelineAdView vodTimelineAdView, String str2) {
        this.trackUrl = str;
        this.info = itemInfo;
        this.adView = vodTimelineAdView;
        this.targetUrl = str2;
    }
}
