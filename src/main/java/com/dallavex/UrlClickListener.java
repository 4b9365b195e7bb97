/*
 * Opens the stored url as an in-app deep link when the view is clicked. It uses the clicked view's
 * context, an empty Bundle and the callback that LogUtilKt.parseUri builds for the parsed Uri.
 */
package com.dallavex;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.app.tips.LogUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class UrlClickListener implements View.OnClickListener {
    public final String url;

    public UrlClickListener(String str) {
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        Bundle bundle = new Bundle();
        // The url is parsed on every click, not once in the constructor.
        Uri parse = Uri.parse(this.url);
        ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", parse);
        DeepLinkHandler.handleDeepLink(context, parse, bundle, null, callback);
    }
}
