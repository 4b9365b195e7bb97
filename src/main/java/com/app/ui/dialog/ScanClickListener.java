/*
 * Click handler for a TvSelectDialog. It clears selected, reports the literal item "scan" through
 * onItemPicked, and dismisses the dialog. The Object invoke bridges to the typed View overload.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.TvSelectDialog;

import org.jetbrains.annotations.NotNull;

public final class ScanClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final TvSelectDialog tvSelectDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        TvSelectDialog dialog = this.tvSelectDialog;
        // selected is cleared before the callback, matching the code path and unlike accept, which
        // sets it true before dismissing.
        dialog.selected = false;
        dialog.onItemPicked.invoke("scan");
        this.tvSelectDialog.dismiss();
    }

    public ScanClickListener(TvSelectDialog tvSelectDialog) {
        super(1);
        this.tvSelectDialog = tvSelectDialog;
    }
}
