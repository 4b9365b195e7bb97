/*
 * Handles a tap on a live cinema ad image. It first passes the ad key to EventTracker. If the ad
 * item is an APK download, it shows a toast, points the shared UpdateChecker at the ad URL and
 * starts an update check. Otherwise it parses the URL and hands it to DeepLinkHandler with the
 * view's context.
 */
package com.cinema.live;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import com.app.tips.LogUtilKt;
import com.app.tips.ToastUtils;
import com.c.marketing.base.ItemInfo;
import com.app.update.UpdateChecker;
import com.app.update.UpdateCheckerKt;
import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.live.LiveCinemaAdView;
import com.helper.EventTracker;

public final class AdClickListener implements View.OnClickListener {

    /**
     * Key passed to EventTracker on every click.
     */
    public final String adKey;

    public final ItemInfo itemInfo;
    public final LiveCinemaAdView adView;
    /**
     * Used either as the update URL or as the deep link, depending on the item type.
     */
    public final String url;

    public AdClickListener(String str, ItemInfo itemInfo, LiveCinemaAdView liveCinemaAdView, String str2) {
        this.adKey = str;
        this.itemInfo = itemInfo;
        this.adView = liveCinemaAdView;
        this.url = str2;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.trackAdShow(this.adKey);
        // Download ads go through the update flow instead of deep linking.
        if (this.itemInfo.isDownloadApk()) {
            int i = R.string.common_update_toast_ad;
            LiveCinemaAdView liveCinemaAdView = this.adView;
            ToastUtils.showGroupResToast(liveCinemaAdView, i);
            UpdateChecker updateChecker = UpdateChecker.INSTANCE;
            // The URL is set on the singleton before checkUpdate runs, so the check started on the
            // next line uses this ad's URL.
            UpdateCheckerKt.setUpdateUrl(updateChecker, this.url);
            updateChecker.checkUpdate(liveCinemaAdView.activity, null);
            // Returning here keeps a download ad from also being treated as a deep link.
            return;
        }
        Context context = view.getContext();
        // Throws if the view has no context, before any deep link work starts.
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Bundle bundle = new Bundle();
        Uri parse = Uri.parse(this.url);
        ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", parse);
        Unit unit = Unit.INSTANCE;
        // An empty Bundle and the callback built from the parsed Uri go to the handler along with
        // that same Uri.
        DeepLinkHandler.handleDeepLink(context, parse, bundle, null, callback);
    }
}
