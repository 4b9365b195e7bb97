package com.app.ui.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melsatia.ActivityCallback;
import com.quanerel.DeepLinkHandler;
import com.selbenor.PowerSaveDialog;
import com.app.tips.LogUtilKt;

import org.jetbrains.annotations.NotNull;

public final class OpenSettingsClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final PowerSaveDialog powerSaveDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Uses the clicked view's context, not the dialog's, to route to "setting/app" with an empty
     * bundle; the dismiss happens only after that call returns.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        Context context = view.getContext();
        com.ycs.ZIX.mle("it.context", context);
        Bundle bundle = new Bundle();
        Uri uri = Uri.parse("setting/app");
        ActivityCallback callback = LogUtilKt.createCallback("parse(uri)", uri);
        com.ZGk.FRP unit = com.ZGk.FRP.zf3;
        DeepLinkHandler.handleDeepLink(context, uri, bundle, null, callback);
        this.powerSaveDialog.dismiss();
    }

    public OpenSettingsClickListener(PowerSaveDialog powerSaveDialog) {
        super(1);
        this.powerSaveDialog = powerSaveDialog;
    }
}
