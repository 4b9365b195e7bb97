/*
 * Click handler inside a TradeTipDialog. It opens the sb/play_log route through DeepLinkHandler,
 * using the clicked view's context and an empty Bundle, and then dismisses the dialog.
 */
package com.solrenix.film.sb.widget.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import com.quanerel.DeepLinkHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.LogUtilKt;
import com.brilaria.TradeTipDialog;

import org.jetbrains.annotations.NotNull;

public final class PlayLogClick extends Lambda implements Function1 {
    final TradeTipDialog owner;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The context comes from the clicked view, so navigation starts from whatever context
        // hosts the button and does not use a field of the dialog.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        Bundle bundle = new Bundle();
        Uri parse = Uri.parse("sb/play_log");
        DeepLinkHandler.handleDeepLink(context, parse, bundle, null, LogUtilKt.parseUri("parse(uri)", parse));
        // The dialog is dismissed only after the navigation call returns.
        this.owner.dismiss();
    }

    public PlayLogClick(TradeTipDialog tradeTipDialog) {
        super(1);
        this.owner = tradeTipDialog;
    }
}
