/*
 * Click handler that only dismisses the held BaseDialog and runs no callback. The Object invoke
 * casts its argument to View and returns Unit to satisfy Function1.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.BaseDialog;

import org.jetbrains.annotations.NotNull;

public final class CloseClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final BaseDialog baseDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        this.baseDialog.dismiss();
    }

    public CloseClickListener(BaseDialog baseDialog) {
        // The arity 1 passed to Lambda matches the single View parameter of Function1.
        super(1);
        this.baseDialog = baseDialog;
    }
}
