package com.solrenix.film.user.ui;

import com.app.common.Unit;
import com.functions.Function0;
import com.runtime.Lambda;

public final class EnableSendButtonAction extends Lambda implements Function0 {

    final ModPwdActivity host;

    public EnableSendButtonAction(ModPwdActivity originalHost) {
        super(0);
        host = originalHost;
    }

    /**
     * Only the enabled state changes; the button's text and alpha are left as they are.
     */
    public final void enableSendButton() {
        host.getBinding().sendButton.setEnabled(true);
    }

    @Override
    public Object invoke() {
        enableSendButton();
        return Unit.INSTANCE;
    }
}
