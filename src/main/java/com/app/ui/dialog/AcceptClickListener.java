/*
 * Click handler for a TvSelectDialog. It marks the dialog as selected and then dismisses it. The
 * Object-typed invoke casts its argument to View, forwards it to the typed overload, and returns
 * Unit.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.TvSelectDialog;

import org.jetbrains.annotations.NotNull;

public final class AcceptClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final TvSelectDialog tvSelectDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        TvSelectDialog dialog = this.tvSelectDialog;
        // The flag is set before dismiss, so code that runs on dismissal can already read selected
        // as true; the code and scan listeners set it false instead.
        dialog.selected = true;
        dialog.dismiss();
    }

    public AcceptClickListener(TvSelectDialog tvSelectDialog) {
        super(1);
        this.tvSelectDialog = tvSelectDialog;
    }
}
