/*
 * Opens an announcement's link through DeepLinkHandler from MainActivity when invoked, doing
 * nothing if the link is empty.
 */
package com.solrenix.film.main.ui;

import android.net.Uri;
import android.os.Bundle;

import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import kotlin.jvm.functions.Function0;
import com.app.tips.LogUtilKt;
import kotlin.Unit;
import com.c.data.Announcement;
import kotlin.jvm.internal.Lambda;

public final class AnnouncementLinkOpener extends Lambda implements Function0 {
    final Announcement announcement;
    final MainActivity activity;

    public final void openLink() {
        // Only a non-empty link is opened. An empty string skips all navigation, and getLinkUrl()
        // must not return null or length() throws.
        if ((this.announcement.getLinkUrl().length() > 0 ? 1 : 0) != 0) {
            MainActivity mainActivity = this.activity;
            String linkUrl = this.announcement.getLinkUrl();
            Bundle bundle = new Bundle();
            // Whatever scheme or path the announcement gives is passed to DeepLinkHandler
            // unchanged.
            Uri uri = Uri.parse(linkUrl);
            ActivityCallback parseUri = LogUtilKt.parseUri("parse(uri)", uri);
            Unit unit = Unit.INSTANCE;
            // The activity is the context for navigation, so the target opens on top of
            // MainActivity.
            DeepLinkHandler.handleDeepLink(mainActivity, uri, bundle, null, parseUri);
        }
    }

    @Override
    public Object invoke() {
        openLink();
        return Unit.INSTANCE;
    }

    public AnnouncementLinkOpener(Announcement announcement, MainActivity activity) {
        super(0);
        this.announcement = announcement;
        this.activity = activity;
    }
}
