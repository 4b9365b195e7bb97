/*
 * Click handler for a PowerSaveDialog. It routes to the setting/app deep link and then dismisses
 * the dialog. The Object invoke bridges to the typed View overload.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.router.ActivityCallback;
import com.quanerel.DeepLinkHandler;
import com.selbenor.PowerSaveDialog;
import com.app.tips.LogUtilKt;

import org.jetbrains.annotations.NotNull;

public final class OpenSettingsClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final PowerSaveDialog powerSaveDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // The Context comes from the clicked view rather than from a field, so this listener
        // stores no Context of its own.
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
        Bundle bundle = new Bundle();
        Uri uri = Uri.parse("setting/app");
        ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", uri);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Routing uses an empty Bundle, null as the fourth argument, and the callback that
        // LogUtilKt.parseUri built for the same Uri.
        DeepLinkHandler.handleDeepLink(context, uri, bundle, null, callback);
        // Dismiss runs after the deep link call; if handleDeepLink throws, the dialog stays open.
        this.powerSaveDialog.dismiss();
    }

    public OpenSettingsClickListener(PowerSaveDialog powerSaveDialog) {
        super(1);
        this.powerSaveDialog = powerSaveDialog;
    }
}
