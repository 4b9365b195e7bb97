package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melsatia.ActivityCallback;
import com.app.core.UserManager;
import com.quanerel.DeepLinkHandler;
import com.selbenor.InviteDialog;
import com.app.tips.LogUtilKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class RedeemCodeClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final InviteDialog inviteDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Routes to "user/redeem_code" when logged in. Otherwise it shows a toast and routes to
     * "user/login". Either way, canCancel is then cleared and the dialog is dismissed.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        // Every context here comes from the dialog itself, not from the clicked view.
        Dialog it = this.inviteDialog;
        if (UserManager.hasBindLogin()) {
            Context context = it.getContext();
            com.ycs.ZIX.mle("context", context);
            Bundle bundle = new Bundle();
            Uri parse = Uri.parse("user/redeem_code");
            ActivityCallback callback = LogUtilKt.createCallback("parse(uri)", parse);
            com.ZGk.FRP unit = com.ZGk.FRP.zf3;
            DeepLinkHandler.handleDeepLink(context, parse, bundle, null, callback);
        } else {
            Context toastContext = it.getContext();
            com.ycs.ZIX.mle("context", toastContext);
            ToastUtils.showToast(toastContext, "请先注册登录账号");
            Context loginContext = it.getContext();
            com.ycs.ZIX.mle("context", loginContext);
            Bundle loginBundle = new Bundle();
            Uri loginUri = Uri.parse("user/login");
            ActivityCallback loginCallback = LogUtilKt.createCallback("parse(uri)", loginUri);
            com.ZGk.FRP loginUnit = com.ZGk.FRP.zf3;
            DeepLinkHandler.handleDeepLink(loginContext, loginUri, loginBundle, null, loginCallback);
        }

        // Runs after either branch, so this click always closes the dialog with canCancel set to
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
