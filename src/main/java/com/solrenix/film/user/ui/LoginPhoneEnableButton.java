/*
 * Puts LoginPhoneFragment's send button back to enabled, fully opaque and labelled user_btn_send.
 * The label comes from StringResources.getGlobalString, which takes no context from the fragment.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;
import com.helper.StringResources;

public final class LoginPhoneEnableButton extends Lambda implements Function0 {
    final LoginPhoneFragment fragment;

    public LoginPhoneEnableButton(LoginPhoneFragment loginPhoneFragment) {
        super(0);
        this.fragment = loginPhoneFragment;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        LoginPhoneFragment loginPhoneFragment = this.fragment;
        int i = LoginPhoneFragment.defaultIndex;
        // getBinding() is called again for each property rather than once into a local.
        loginPhoneFragment.getBinding().btnSend.setEnabled(true);
        // An alpha of 1.0 is fully opaque, which undoes any lower alpha the button may carry.
        this.fragment.getBinding().btnSend.setAlpha(1.0f);
        this.fragment.getBinding().btnSend.setText(StringResources.getGlobalString(R.string.user_btn_send));
    }
}
