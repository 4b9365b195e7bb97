/*
 * Router handler for incoming URI requests. When AppContext has a current activity whose class
 * name does not contain MainActivity, it first routes the request's context to the main URI
 * through DeepLinkHandler. It then dispatches the request URI's text to UserManager.createdAtFlow.
 */
package com.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import com.app.core.AppContext;
import com.app.core.UserManager;
import com.app.tips.LogUtilKt;
import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.router.RequestEvent;
import com.router.RequestHandler;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UriRequestHandler implements RequestHandler {
    @Override
    public final void handle(@NotNull RequestEvent requestEvent) {
        Activity activity = AppContext.getCurrentActivity();
        // With no current activity, the main-screen step is skipped.
        if (activity != null) {
            String className = activity.getComponentName().getClassName();
            Intrinsics.checkNotNullExpressionValue(className, "it.componentName.className");
            // false makes the match case-sensitive, and any class name containing the text counts
            // as the main screen.
            boolean contains = StringsKt.contains(className, "MainActivity", false);
            Context context = requestEvent.context;
            // Open the main screen first unless it is already showing
            if (!contains) {
                Bundle bundle = new Bundle();
                // Uri.parse of main gives a relative URI with no scheme.
                Uri uriParse = Uri.parse("main");
                ActivityCallback activityCallback = LogUtilKt.parseUri("parse(uri)", uriParse);
                Unit unit = Unit.INSTANCE;
                DeepLinkHandler.handleDeepLink(context, uriParse, bundle, null, activityCallback);
            }
        }
        // This runs on every path, so the URI always reaches the discover tab.
        String string = requestEvent.uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "request.uri.toString()");
        // The full URI text is sent, including any scheme and query.
        UserManager.createdAtFlow.dispatchValue(string);
    }
}
