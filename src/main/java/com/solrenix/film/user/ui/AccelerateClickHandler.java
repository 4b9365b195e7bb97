/*
 * Handles a click on an item: if the current user already has the accelerate flag, the item's URL
 * is parsed and sent straight to DeepLinkHandler. Otherwise the activity's signIn is called with
 * an AccelerateOpenUrlAction, which repeats the same routing steps when it is invoked.
 */
package com.solrenix.film.user.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.app.core.UserManager;
import com.c.data.AppMkItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.router.ActivityCallback;
import com.quanerel.DeepLinkHandler;
import com.app.tips.LogUtilKt;

import org.jetbrains.annotations.NotNull;

/**
 * A Kotlin Lambda of arity one, so it can be passed wherever a (View) -> Unit callback is
 * expected. Both fields are set once in the constructor.
 */
public final class AccelerateClickHandler extends Lambda implements Function1 {
    final AccelerateActivity activity;
    final AppMkItem mk;

    public AccelerateClickHandler(AccelerateActivity accelerateActivity, AppMkItem appMkItem) {
        super(1);
        this.activity = accelerateActivity;
        this.mk = appMkItem;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // UserManager.currentUser is read at click time, so a change to the flag takes effect on
        // the next click.
        if (UserManager.currentUser.getHasAccelerate()) {
            AccelerateActivity accelerateActivity = this.activity;
            String url = this.mk.getUrl();
            Bundle bundle = new Bundle();
            Uri uri = Uri.parse(url);
            ActivityCallback extras = LogUtilKt.parseUri("parse(uri)", uri);
            DeepLinkHandler.handleDeepLink(accelerateActivity, uri, bundle, null, extras);
            return;
        }
        AccelerateActivity accelerateActivity = this.activity;
        String url = this.mk.getUrl();
        accelerateActivity.getClass();
        // Only the URL string is captured here; parsing and routing happen inside
        // AccelerateOpenUrlAction.
        accelerateActivity.signIn(new AccelerateOpenUrlAction(this.activity, url));
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
