/*
 * Defers opening a URL. The activity and URL are stored at construction, and on invocation the URL
 * is parsed into a Uri and handed to DeepLinkHandler with an empty Bundle, a null fourth argument
 * and extras built by LogUtilKt.parseUri.
 */
package com.solrenix.film.user.ui;

import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.router.ActivityCallback;
import com.quanerel.DeepLinkHandler;
import com.app.tips.LogUtilKt;

public final class AccelerateOpenUrlAction extends Lambda implements Function0 {
    final AccelerateActivity activity;
    final String url;

    public AccelerateOpenUrlAction(AccelerateActivity accelerateActivity, String str) {
        super(0);
        this.activity = accelerateActivity;
        this.url = str;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        AccelerateActivity accelerateActivity = this.activity;
        String str = this.url;
        Bundle bundle = new Bundle();
        Uri uri = Uri.parse(str);
        // These are the same steps as the signed-in branch of AccelerateClickHandler, so both
        // paths route a URL the same way.
        ActivityCallback extras = LogUtilKt.parseUri("parse(uri)", uri);
        DeepLinkHandler.handleDeepLink(accelerateActivity, uri, bundle, null, extras);
    }
}
