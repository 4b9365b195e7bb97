/*
 * Route handler that first opens the route parsed from the string "main" when the foreground
 * activity is not the main screen. It then reports the event's URI string to UserManager.onRoute.
 * With no current activity the main-screen step is skipped, but the URI is still reported.
 */
package com.listeners;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.app.core.AppContext;
import com.app.core.UserManager;
import com.quanerel.DeepLinkHandler;
import com.router.RequestEvent;
import com.router.RequestHandler;
import com.router.ActivityCallback;
import com.app.tips.LogUtilKt;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkHandler2 implements RequestHandler {
    @Override
    public final void handle(@NotNull RequestEvent requestEvent) {
        Activity activity = AppContext.getCurrentActivity();
        if (activity != null) {
            // getClassName returns the fully qualified name, so the check below matches on a
            // substring rather than comparing the simple name.
            String className = activity.getComponentName().getClassName();
            // Opens the main screen first unless the current activity is MainActivity
            if (!kotlin.text.StringsKt.contains(className, "MainActivity", false)) {
                Bundle bundle = new Bundle();
                Uri mainUri = Uri.parse("main");
                ActivityCallback options = LogUtilKt.parseUri("parse(uri)", mainUri);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                DeepLinkHandler.handleDeepLink(requestEvent.context, mainUri, bundle, null, options);
            }
        }
        // Runs for every event, whether or not the main screen was opened first.
        String uri = requestEvent.uri.toString();
        UserManager.onRoute(uri);
    }
}
