/*
 * Closes the VodDownloadDialog given at construction whenever it is invoked with a non-null view.
 * Unlike DownloadConfirmClickListener, it leaves the selected episodes and all other dialog state
 * as they are.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.VodDownloadDialog;

import org.jetbrains.annotations.NotNull;

public final class DismissOnClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VodDownloadDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.dismiss();
    }

    public DismissOnClick(VodDownloadDialog vodDownloadDialog) {
        super(1);
        this.dialog = vodDownloadDialog;
    }
}
