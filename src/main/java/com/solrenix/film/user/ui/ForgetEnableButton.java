/*
 * Puts ForgetActivity's send button back to enabled, fully opaque and labelled user_btn_send. This
 * is the same reset BindEmailEnableButton performs on its own screen.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;
import com.helper.StringResources;

public final class ForgetEnableButton extends Lambda implements Function0 {
    final ForgetActivity activity;

    public ForgetEnableButton(ForgetActivity forgetActivity) {
        super(0);
        this.activity = forgetActivity;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        ForgetActivity forgetActivity = this.activity;
        forgetActivity.getBinding().btnSend.setEnabled(true);
        // An alpha of 1.0 is fully opaque, which undoes any lower alpha the button may carry.
        this.activity.getBinding().btnSend.setAlpha(1.0f);
        // The label is read through the activity's resources with StringResources.getString.
        this.activity.getBinding().btnSend.setText(StringResources.getString(this.activity, R.string.user_btn_send));
    }
}
