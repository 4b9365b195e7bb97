/*
 * Handles a routed request in two steps. If the foreground activity's class name does not contain
 * MainActivity, it first opens the "main" deep link, and then it posts the request's URI string to
 * UserManager.displayExchangeFlow. The deep link uses the request's own context, not the
 * foreground activity. When there is no current activity, the redirect is skipped but the URI is
 * still posted.
 */
package com.video;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import kotlin.text.StringsKt;
import com.app.core.AppContext;
import com.app.core.UserManager;
import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.router.RequestEvent;
import com.router.RequestHandler;
import com.app.tips.LogUtilKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActivityRouteListener implements RequestHandler {
    @Override
    public final void handle(@NotNull RequestEvent requestEvent) {
        Activity currentActivity = AppContext.getCurrentActivity();
        if (currentActivity != null) {
            String className = currentActivity.getComponentName().getClassName();
            Intrinsics.checkNotNullExpressionValue(className, "it.componentName.className");
            // The match is a case-sensitive substring test.
            if (!StringsKt.contains(className, "MainActivity", false)) {
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse("main");
                ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", parse);
                DeepLinkHandler.handleDeepLink(requestEvent.context, parse, bundle, null, callback);
            }
        }
        String uri = requestEvent.uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "request.uri.toString()");
        UserManager.displayExchangeFlow.post(uri);
    }
}
