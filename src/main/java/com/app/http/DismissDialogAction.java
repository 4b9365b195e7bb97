/*
 * A zero-argument Kotlin function that dismisses the BaseDialog captured at construction whenever
 * it is invoked, returning Unit so it can serve as a Kotlin callback.
 */
package com.app.http;

import kotlin.Unit;
import com.selbenor.BaseDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    final BaseDialog $dialog;

    @Override
    public Object invoke() {
        dismissDialog();
        return Unit.INSTANCE;
    }

    public final void dismissDialog() {
        $dialog.dismiss();
    }

    public DismissDialogAction(BaseDialog dialog2) {
        super(0);
        $dialog = dialog2;
    }
}
