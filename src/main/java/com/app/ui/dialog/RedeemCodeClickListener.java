/*
 * Routes a click in an InviteDialog. A user with a bound login goes to the user/redeem_code deep
 * link. Anyone else sees a fixed toast and goes to user/login instead. In both cases the dialog's
 * canCancel flag is then cleared and the dialog is dismissed.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.router.ActivityCallback;
import com.app.core.UserManager;
import com.quanerel.DeepLinkHandler;
import com.selbenor.InviteDialog;
import com.app.tips.LogUtilKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class RedeemCodeClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final InviteDialog inviteDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // The dialog is held as a plain Dialog so that getContext can supply the Context for both
        // routing and toasts; no separate Context is stored.
        Dialog it = this.inviteDialog;
        if (UserManager.hasBindLogin()) {
            Context context = it.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            Bundle bundle = new Bundle();
            Uri parse = Uri.parse("user/redeem_code");
            ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", parse);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // The redeem route uses an empty Bundle, null as the fourth argument, and the callback
            // built by LogUtilKt.parseUri for the same Uri.
            DeepLinkHandler.handleDeepLink(context, parse, bundle, null, callback);
        } else {
            Context toastContext = it.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toastContext, "context");
            // In the not-logged-in branch the toast is shown before routing to login, and both use
            // the dialog's context.
            ToastUtils.showToast(toastContext, "请先注册登录账号");
            Context loginContext = it.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loginContext, "context");
            Bundle loginBundle = new Bundle();
            Uri loginUri = Uri.parse("user/login");
            ActivityCallback loginCallback = LogUtilKt.parseUri("parse(uri)", loginUri);
            kotlin.Unit loginUnit = kotlin.Unit.INSTANCE;
            DeepLinkHandler.handleDeepLink(loginContext, loginUri, loginBundle, null, loginCallback);
        }

        // This runs after either branch, so the dialog closes whether the user was sent to redeem
        // or to login. canCancel is cleared before dismiss, so the dismissal already sees it as
        // false.
        InviteDialog dialog = this.inviteDialog;
        dialog.canCancel = false;
        dialog.dismiss();
    }

    public RedeemCodeClickListener(InviteDialog inviteDialog) {
        super(1);
        this.inviteDialog = inviteDialog;
    }
}
