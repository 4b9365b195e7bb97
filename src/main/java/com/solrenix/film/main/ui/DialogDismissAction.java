/*
 * When invoked, dismisses the dialog it was created with and returns Unit.
 */
package com.solrenix.film.main.ui;

import kotlin.jvm.functions.Function0;
import com.WTB.AppDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function0 {
    final AppDialog dialog;

    @Override
    public Object invoke() {
        dismissDialog();
        return Unit.INSTANCE;
    }

    public final void dismissDialog() {
        this.dialog.dismiss();
    }

    public DialogDismissAction(AppDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
