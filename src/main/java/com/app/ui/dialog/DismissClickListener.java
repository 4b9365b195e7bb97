/*
 * Click handler that only dismisses the held GuideDialog and runs no callback. The Object invoke
 * casts its argument to View and returns Unit.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.GuideDialog;

import org.jetbrains.annotations.NotNull;

public final class DismissClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final GuideDialog guideDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        this.guideDialog.dismiss();
    }

    public DismissClickListener(GuideDialog guideDialog) {
        // The arity 1 given to Lambda matches the single View parameter.
        super(1);
        this.guideDialog = guideDialog;
    }
}
