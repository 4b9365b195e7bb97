/*
 * Click handler for a TvCodeDialog that dismisses it without reading or submitting the input code.
 */
package com.app.ui.dialog;

import android.view.View;

import kotlin.Unit;
import com.selbenor.TvCodeDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PositiveClick extends Lambda implements Function1 {
    final TvCodeDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TvCodeDialog tvCodeDialog = dialog;
        // Sets canCancel to true before dismiss, the opposite of the submit handler, which sets it
        // to false.
        tvCodeDialog.canCancel = true;
        tvCodeDialog.dismiss();
    }

    public PositiveClick(TvCodeDialog tvCodeDialog) {
        super(1);
        this.dialog = tvCodeDialog;
    }
}
