/*
 * Click handler that routes to the in-app settings screen. It parses the "setting/app" URI,
 * obtains a callback from LogUtilKt.parseUri, and passes the view's context, an empty Bundle and
 * that callback to DeepLinkHandler.handleDeepLink.
 */
package com.selvaza;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.router.ActivityCallback;
import kotlin.Unit;
import com.quanerel.DeepLinkHandler;
import kotlin.jvm.internal.Intrinsics;
import com.app.tips.LogUtilKt;

public final class OpenAppSettingsListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        Bundle extras = new Bundle();
        // The URI has no scheme, so DeepLinkHandler receives a path-only link.
        Uri uri = Uri.parse("setting/app");
        ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", uri);
        Unit unit = Unit.INSTANCE;
        DeepLinkHandler.handleDeepLink(context, uri, extras, null, callback);
    }
}
