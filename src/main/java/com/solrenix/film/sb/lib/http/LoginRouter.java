/*
 * Opens the "login" deep link through DeepLinkHandler, with the application as context and an
 * empty Bundle. GameClientFactory hands an instance to RetryInterceptor as a no-argument callback;
 * invoke runs navigate and then returns Unit.
 */
package com.solrenix.film.sb.lib.http;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.router.ActivityCallback;
import com.quanerel.DeepLinkHandler;
import com.app.tips.LogUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 路由到登录页 Activity
 *
 * @property [app]应用
 */
public final class LoginRouter extends Lambda implements Function0 {
    final Application app;

    @Override
    public Object invoke() {
        this.navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        final Application context = this.app;
        final Bundle bundle = new Bundle();
        final Uri parse = Uri.parse("login");
        final ActivityCallback parseUri = LogUtilKt.parseUri("parse(uri)", parse);
        DeepLinkHandler.handleDeepLink(context, parse, bundle, null, parseUri);
    }

    public LoginRouter(Application app) {
        super(0);
        this.app = app;
    }
}
