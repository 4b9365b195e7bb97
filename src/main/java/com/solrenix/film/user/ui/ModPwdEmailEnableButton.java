/*
 * Puts ModPwdEmailActivity's send button back to enabled, fully opaque and labelled user_btn_send,
 * matching the other send-button resets in this package.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;
import com.helper.StringResources;

public final class ModPwdEmailEnableButton extends Lambda implements Function0 {
    final ModPwdEmailActivity activity;

    public ModPwdEmailEnableButton(ModPwdEmailActivity modPwdEmailActivity) {
        super(0);
        this.activity = modPwdEmailActivity;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        ModPwdEmailActivity modPwdEmailActivity = this.activity;
        modPwdEmailActivity.getBinding().btnSend.setEnabled(true);
        // An alpha of 1.0 is fully opaque, which undoes any lower alpha the button may carry.
        this.activity.getBinding().btnSend.setAlpha(1.0f);
        // getGlobalString takes no context, unlike the getString calls used by the BindEmail and
        // Forget resets.
        this.activity.getBinding().btnSend.setText(StringResources.getGlobalString(R.string.user_btn_send));
    }
}
