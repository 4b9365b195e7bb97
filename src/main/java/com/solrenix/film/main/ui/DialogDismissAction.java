package com.solrenix.film.main.ui;

import com.OXK.Function0;
import com.WTB.AppDialog;
import com.ZGk.Unit;
import com.ycs.Lambda;

public final class DialogDismissAction extends Lambda implements Function0 {
    final AppDialog dialog;

    @Override
    public Object invoke() {
        dismissDialog();
        return Unit.INSTANCE;
    }

    /**
     * Each invoke calls dismiss again on the same captured dialog.
     */
    public final void dismissDialog() {
        this.dialog.dismiss();
    }

    public DialogDismissAction(AppDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
