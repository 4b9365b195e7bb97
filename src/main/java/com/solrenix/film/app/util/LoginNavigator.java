/*
 * When invoked, opens the "login" route through DeepLinkHandler using the application context, and
 * returns Unit so it fits a Function0 callback.
 */
package com.solrenix.film.app.util;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import kotlin.jvm.functions.Function0;
import com.app.tips.LogUtilKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LoginNavigator extends Lambda implements Function0 {
    final Application app;

    @Override
    public Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        Application application = this.app;
        Bundle bundle = new Bundle();
        // "login" is parsed as a relative URI with no scheme or host. DeepLinkHandler receives it
        // exactly as parsed.
        Uri uri = Uri.parse("login");
        ActivityCallback parseUri = LogUtilKt.parseUri("parse(uri)", uri);
        Unit unit = Unit.INSTANCE;
        // An empty Bundle and null are passed alongside the parsed URI. The callback built just
        // above is handed over as the last argument.
        DeepLinkHandler.handleDeepLink(application, uri, bundle, null, parseUri);
    }

    public LoginNavigator(Application application) {
        super(0);
        this.app = application;
    }
}
