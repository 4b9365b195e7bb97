/*
 * Route action that sends a user who isn't logged in to the "login" route and reports the request
 * as handled; for a logged-in user it does nothing and returns false.
 */
package com.quanerel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import com.app.core.UserManager;
import kotlin.jvm.internal.Intrinsics;
import com.router.ActivityCallback;
import com.router.RequestEvent;
import com.router.RouteAction;
import com.app.tips.LogUtilKt;

import org.jetbrains.annotations.NotNull;

public final class LoginRedirectAction implements RouteAction {

    @Override
    public final boolean handle(@NotNull RequestEvent request) {
        // Only open the login page when the user is not logged in yet.
        if (!UserManager.isLogin()) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            Intent addFlags = new Intent().addFlags(335544320);
            Intrinsics.checkNotNullExpressionValue(addFlags, "Intent().addFlags(Intent\u2026t.FLAG_ACTIVITY_NEW_TASK)");
            Bundle bundle = new Bundle();
            // The "login" URI has no query, so passing it through DeepLinkHandler stores no click
            // id before routing.
            Uri parse = Uri.parse("login");
            ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", parse);
            Unit unit = Unit.INSTANCE;
            // The new Intent carries the flags to the router as its start intent.
            DeepLinkHandler.handleDeepLink(request.context, parse, bundle, addFlags, callback);
            return true;
        }
        return false;
    }
}
