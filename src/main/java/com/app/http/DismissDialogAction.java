package com.app.http;

import kotlin.Unit;
import com.dialog.Dialog2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that dismisses the captured dialog each time it runs, returning Unit for
 * Function0.
 */
public final class DismissDialogAction extends Lambda implements Function0 {
    final Dialog2 $dialog;

    @Override
    public Object invoke() {
        dismissDialog();
        return Unit.INSTANCE;
    }

    public final void dismissDialog() {
        $dialog.dismiss();
    }

    public DismissDialogAction(Dialog2 dialog2) {
        super(0);
        $dialog = dialog2;
    }
}
