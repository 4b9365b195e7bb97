/*
 * Handles a routed request by first opening the main screen when another activity is in front,
 * then saving the request URI's full string as an invite code. The save happens on every call,
 * whichever branch runs.
 */
package com.home.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.app.core.AppContext;
import com.app.core.UserManager;
import com.app.tips.LogUtilKt;
import com.router.ActivityCallback;
import com.router.RequestEvent;
import com.router.RequestHandler;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkHandler implements RequestHandler {
    @Override
    public final void handle(@NotNull RequestEvent requestEvent) {
        Activity currentActivity = AppContext.getCurrentActivity();
        // If there is no current activity, the redirect is skipped, but the invite code is still
        // saved below.
        if (currentActivity != null) {
            String className = currentActivity.getComponentName().getClassName();
            // open the main screen first unless it is already the current activity
            if (!StringsKt.contains(className, "MainActivity", false)) {
                // The class-name match is case-sensitive, and the main route is opened with the
                // request's own context, not the current activity.
                Context context = requestEvent.context;
                Uri uri = Uri.parse("main");
                ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", uri);
                com.quanerel.DeepLinkHandler.handleDeepLink(context, uri, new Bundle(), null, callback);
            }
        }
        UserManager.INSTANCE.saveInviteCode(requestEvent.uri.toString());
    }
}
