/*
 * Responds to a tap on a release ad image. It reports the ad id to EventTracker, then branches on
 * itemInfo.isDownloadApk(). A download item shows a toast, sets the url on UpdateChecker.INSTANCE
 * and starts an update check from the view's activity. Any other item turns the url into a Uri and
 * opens it through DeepLinkHandler with an empty Bundle.
 */
package com.video.rank.scroll;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.helper.EventTracker;
import com.app.tips.LogUtilKt;
import com.app.tips.ToastUtils;
import com.c.marketing.base.ItemInfo;
import com.app.update.Logger2;
import com.app.update.UpdateChecker;
import com.quanerel.DeepLinkHandler;
import com.solrenix.film.video.ui.rank.VodReleaseTgView;

/**
 * 接管点击事件
 */
public final class VodReleaseClickListener implements View.OnClickListener {
    public VodReleaseClickListener(String adId, ItemInfo itemInfo, VodReleaseTgView view, String url) {
        this.adId = adId;
        this.itemInfo = itemInfo;
        this.view = view;
        this.url = url;
    }

    /**
     * Sent to EventTracker at the start of every click, before either branch.
     */
    public final String adId;
    public final ItemInfo itemInfo;
    public final VodReleaseTgView view;
    public final String url;

    @Override
    public final void onClick(final View view) {
        //埋点
        EventTracker.trackAdShow(adId);

        if (itemInfo.isDownloadApk()) {
            ToastUtils.showGroupResToast(this.view, com.solrenix.film.video.R.string.common_update_toast_ad);
            // The url is set before checkUpdate is called, so the check starts with this ad's url
            // already in place.
            Logger2.setUrl(UpdateChecker.INSTANCE, url);
            UpdateChecker.INSTANCE.checkUpdate(this.view.activity,
                    null);
        } else {
            Uri uri = Uri.parse(url);
            // Here view is the onClick parameter, the clicked view, which shadows the field of the
            // same name.
            DeepLinkHandler.handleDeepLink(view.getContext(), uri, new Bundle(), null,
                    LogUtilKt.parseUri("parse(uri)", uri));
        }

    }
}
