package com.solrenix.film.user.ui;

import com.app.common.Unit;
import com.functions.Factory;
import com.jvm.Lambda;
import com.solrenix.film.user.R;
import com.helper.StringResources;

/**
 * Zero-argument action that restores the send button on ModPwdEmailActivity. It reverses the
 * disabled state and resets the label.
 */
public final class ModPwdEmailEnableButton extends Lambda implements Factory {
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
        int i = ModPwdEmailActivity.DEFAULT_VALUE;
        // Enable, full opacity and label are all reset together. Leaving out one would show a
        // half-restored button.
        modPwdEmailActivity.getBinding().btnSend.setEnabled(true);
        this.activity.getBinding().btnSend.setAlpha(1.0f);
        this.activity.getBinding().btnSend.setText(StringResources.getGlobalString(R.string.user_btn_send));
    }
}
