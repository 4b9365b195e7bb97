/*
 * No-argument action that re-enables the send button of a ModPwdActivity; its invoke returns Unit,
 * so Kotlin code can take it as a () -> Unit.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableSendButtonAction extends Lambda implements Function0 {

    final ModPwdActivity host;

    public EnableSendButtonAction(ModPwdActivity originalHost) {
        super(0);
        host = originalHost;
    }

    public final void enableSendButton() {
        host.getBinding().sendButton.setEnabled(true);
    }

    @Override
    public Object invoke() {
        enableSendButton();
        return Unit.INSTANCE;
    }
}
