/*
 * Handles a click on the start ad as a one-argument Kotlin function: it records a "vodStart"
 * event, then either starts an app update from the ad link or opens that link as a deep link. The
 * ad info, ad view and link are all set once at construction.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.c.marketing.base.ItemInfo;
import com.app.update.UpdateChecker;
import com.app.update.UpdateCheckerKt;
import kotlin.Unit;
import com.quanerel.DeepLinkHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.router.ActivityCallback;
import com.solrenix.film.video.R;
import com.helper.EventTracker;
import com.app.tips.LogUtilKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class AdClickListener extends Lambda implements Function1 {
    final ItemInfo adInfo;
    final String linkUrl;

    public AdClickListener(ItemInfo itemInfo, XuAdStartView xuAdStartView, String str) {
        super(1);
        this.adInfo = itemInfo;
        this.adStartView = xuAdStartView;
        this.linkUrl = str;
    }

    final XuAdStartView adStartView;

    /**
     * Casts the argument to View, so any other type throws ClassCastException, and returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        EventTracker.trackAdShow("vodStart");
        // For APK ads the shared UpdateChecker is pointed at the link and checked; the view's
        // context must be an AppCompatActivity or the cast throws, and the return skips the
        // deep-link path.
        if (this.adInfo.isDownloadApk()) {
            ToastUtils.showGroupResToast(this.adStartView, R.string.common_update_toast_ad);
            UpdateChecker updateChecker = UpdateChecker.INSTANCE;
            UpdateCheckerKt.setUpdateUrl(updateChecker, this.linkUrl);
            updateChecker.checkUpdate((androidx.appcompat.app.AppCompatActivity) this.adStartView.getContext(), null);
            return;
        }
        Context context = this.adStartView.getContext();
        Bundle bundle = new Bundle();
        Uri uri = Uri.parse(this.linkUrl);
        ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", uri);
        DeepLinkHandler.open(context, uri, bundle, null, callback);
    }
}
