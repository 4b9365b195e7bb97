/*
 * Click handler in a SecurityCodeDialog. It opens the sb/security_phone route through
 * DeepLinkHandler from the clicked view's context with an empty Bundle. It then empties the
 * dialog's linkUrl and dismisses the dialog. The navigation call comes first, so the route is
 * handed off before the dialog's state changes.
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
import com.brilaria.SecurityCodeDialog;

import org.jetbrains.annotations.NotNull;

public final class SecurityPhoneClick extends Lambda implements Function1 {
    final SecurityCodeDialog owner;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        Bundle bundle = new Bundle();
        Uri parse = Uri.parse("sb/security_phone");
        DeepLinkHandler.handleDeepLink(context, parse, bundle, null, LogUtilKt.parseUri("parse(uri)", parse));
        // linkUrl is emptied before dismiss, so any code that reads it while the dialog closes
        // sees no link.
        this.owner.linkUrl = "";
        this.owner.dismiss();
    }

    public SecurityPhoneClick(SecurityCodeDialog securityCodeDialog) {
        super(1);
        this.owner = securityCodeDialog;
    }
}
