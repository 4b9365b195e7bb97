/*
 * Click handler that only dismisses the held ImageDialog and fires no callback. The Object invoke
 * casts its argument to View and returns Unit.
 */
package com.app.ui.dialog;

import android.view.View;

import com.selbenor.ImageDialog;

import org.jetbrains.annotations.NotNull;

public final class HideClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ImageDialog imageDialog;

    @Override
    public Object invoke(Object o) {
        // A non-View argument fails at this cast.
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        this.imageDialog.dismiss();
    }

    public HideClickListener(ImageDialog imageDialog) {
        super(1);
        this.imageDialog = imageDialog;
    }
}
