/*
 * Puts BindEmailActivity's send button back in its idle state: enabled, fully opaque and labelled
 * with user_btn_send. BindEmailSendCodeHandler passes it to launchInScope after it disables the
 * button.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;
import com.helper.StringResources;

public final class BindEmailEnableButton extends Lambda implements Function0 {
    final BindEmailActivity activity;

    public BindEmailEnableButton(BindEmailActivity bindEmailActivity) {
        super(0);
        this.activity = bindEmailActivity;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        BindEmailActivity bindEmailActivity = this.activity;
        bindEmailActivity.getBinding().btnSend.setEnabled(true);
        // An alpha of 1.0 is fully opaque, which undoes any lower alpha the button may carry.
        this.activity.getBinding().btnSend.setAlpha(1.0f);
        // The label is replaced, so any text set on the button in the meantime is overwritten.
        this.activity.getBinding().btnSend.setText(StringResources.getString(this.activity, R.string.user_btn_send));
    }
}
