/*
 * Action that puts the send button of a ModPwdPhoneActivity back into its idle state: enabled,
 * fully opaque and labelled with the user_btn_send string.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.helper.StringResources;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;

public final class ResetSendButtonAction extends Lambda implements Function0 {

    final ModPwdPhoneActivity host;

    public ResetSendButtonAction(ModPwdPhoneActivity originalHost) {
        super(0);
        host = originalHost;
    }

    public final void resetSendButton() {
        host.getBinding().sendButton.setEnabled(true);
        host.getBinding().sendButton.setAlpha(1.0f);
        // Replaces whatever text the button showed with the send label.
        host.getBinding().sendButton.setText(StringResources.getString2(R.string.user_btn_send));
    }

    @Override
    public Object invoke() {
        resetSendButton();
        return Unit.INSTANCE;
    }
}
