/*
 * Click handler in a TradeWayDialog. It sends the user to the sb/trade_way route through
 * DeepLinkHandler, using the clicked view's context and an empty Bundle, and then dismisses the
 * dialog.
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
import com.brilaria.TradeWayDialog;

import org.jetbrains.annotations.NotNull;

public final class TradeWayClick extends Lambda implements Function1 {
    final TradeWayDialog owner;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Context context = view.getContext();
        // checkNotNullExpressionValue throws if the view returns no context, so the link is never
        // handled without one.
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        Bundle bundle = new Bundle();
        Uri parse = Uri.parse("sb/trade_way");
        DeepLinkHandler.handleDeepLink(context, parse, bundle, null, LogUtilKt.parseUri("parse(uri)", parse));
        this.owner.dismiss();
    }

    public TradeWayClick(TradeWayDialog tradeWayDialog) {
        super(1);
        this.owner = tradeWayDialog;
    }
}
