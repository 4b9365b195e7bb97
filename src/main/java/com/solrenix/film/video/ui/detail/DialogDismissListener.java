/*
 * Click callback that dismisses the SourceDialog it was built with. The clicked view is only
 * checked for null, and a null view throws before dismiss runs, so the dialog stays open.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.SourceDialog;

import org.jetbrains.annotations.NotNull;

public final class DialogDismissListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final SourceDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.dismiss();
    }

    public DialogDismissListener(SourceDialog sourceDialog) {
        super(1);
        this.dialog = sourceDialog;
    }
}
