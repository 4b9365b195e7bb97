/*
 * Entry point for opening an app URI. handleDeepLink records the URI's statsClickId query value,
 * when one is present, on LimitPolicies.instance. It then passes the URI with its extras, optional
 * start intent and callback to DeepLinkRouter.route. The other public methods forward to it with
 * the same arguments or with defaults filled in. getQueryParam reads one query value from a URL
 * string.
 */
package com.quanerel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.app.core.LimitPolicies;
import kotlin.jvm.internal.Intrinsics;
import com.router.Navigator;
import com.router.ActivityCallback;
import com.router.DeepLinkRouter;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeepLinkHandler {
    public static final void handleDeepLink(@NotNull Context context, @NotNull Uri uri, @NotNull Bundle bundle, @Nullable Intent intent, @NotNull ActivityCallback response) {
        String str;
        Intrinsics.checkNotNullParameter(context, "context");
        String query = uri.getQuery();
        // With no query, or a blank one, the parameter is not looked up; if reading it throws, the
        // click id is treated as empty too.
        if (query == null || StringsKt.isBlank(query)) {
            str = "";
        } else {
            try {
                String queryParameter = uri.getQueryParameter("statsClickId");
                str = queryParameter == null ? "" : queryParameter;
            } catch (Exception unused) {
                str = "";
            }
        }
        // An empty click id leaves the stored value untouched rather than clearing it.
        if (str.length() > 0) {
            LimitPolicies.instance.setStatsClickId(str);
        }
        Navigator navigator = DeepLinkRouter.navigator;
        DeepLinkRouter.route(context, uri, bundle, intent, response);
    }


    /** handleDeepLink with no start intent and a plain callback (the film review reply row's call). */
    /** The same as handleDeepLink (the withdrawal detail's name). */
    public static final void handleUri(@NotNull Context context, @NotNull Uri uri, @NotNull Bundle bundle, @Nullable Intent intent, @NotNull ActivityCallback response) {
        handleDeepLink(context, uri, bundle, intent, response);
    }

    public static final void handleDeepLink(@NotNull Context context, @NotNull Uri uri, @NotNull Bundle bundle) {
        // Defaults to no start intent and a fresh ActivityCallback.
        handleDeepLink(context, uri, bundle, null, new ActivityCallback());
    }

    /** handleDeepLink with no extras (the games tab's call). */
    public static final void handleDeepLink(@NotNull Context context, @NotNull Uri uri) {
        // Delegates through the three-argument overload, so the router gets an empty Bundle, a
        // null intent and a new callback.
        handleDeepLink(context, uri, new Bundle());
    }

    /** The same as handleDeepLink (the name several link openers call). */
    public static final void open(@NotNull Context context, @NotNull Uri uri, @NotNull Bundle bundle, @Nullable Intent intent, @NotNull ActivityCallback response) {
        handleDeepLink(context, uri, bundle, intent, response);
    }

    /** The same as handleDeepLink (the names the message lists call). */
    public static final void handle(@NotNull Context context, @NotNull Uri uri, @NotNull Bundle bundle, @Nullable Intent intent, @NotNull ActivityCallback response) {
        handleDeepLink(context, uri, bundle, intent, response);
    }

    public static final void navigate(@NotNull Context context, @NotNull Uri uri, @NotNull Bundle bundle, @Nullable Intent intent, @NotNull ActivityCallback response) {
        handleDeepLink(context, uri, bundle, intent, response);
    }

    @NotNull
    public static final String getQueryParam(@NotNull String url, @NotNull String keyName) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        String str = "";
        if (!StringsKt.isBlank(url) && StringsKt.contains(url, keyName, false)) {
            try {
                Uri parse = Uri.parse(url);
                String queryParameter = parse.getQueryParameter(keyName);
                if (queryParameter != null) {
                    str = queryParameter;
                }
            } catch (Exception unused) {
            }
        }
        return str;
    }
}
