/*
 * No-argument action that turns the submit button of a LoginMailFragment back on; only
 * setEnabled(true) is applied, so the text and alpha keep whatever values they had.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableSubmitButtonAction extends Lambda implements Function0 {

    final LoginMailFragment host;

    public EnableSubmitButtonAction(LoginMailFragment originalHost) {
        super(0);
        host = originalHost;
    }

    public final void enableSubmitButton() {
        host.getBinding().submitButton.setEnabled(true);
    }

    @Override
    public Object invoke() {
        enableSubmitButton();
        return Unit.INSTANCE;
    }
}
