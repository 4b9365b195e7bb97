/*
 * Click handler for an AnnouncementDialog. It runs the onConfirm callback and then dismisses the
 * dialog. The Object invoke bridges to the typed View overload.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.AnnouncementDialog;

import org.jetbrains.annotations.NotNull;

public final class DoneClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final AnnouncementDialog announcementDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // onConfirm runs before dismiss; if it throws, the dialog is left showing.
        this.announcementDialog.onConfirm.invoke();
        this.announcementDialog.dismiss();
    }

    public DoneClickListener(AnnouncementDialog announcementDialog) {
        super(1);
        this.announcementDialog = announcementDialog;
    }
}
