package com.app.ui.dialog;

import android.view.View;

import com.selbenor.GuideDialog;

import org.jetbrains.annotations.NotNull;

public final class DismissClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final GuideDialog guideDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Closes the guide dialog and fires no callback, so callers get no notice when this button is
     * used.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.guideDialog.dismiss();
    }

    public DismissClickListener(GuideDialog guideDialog) {
        super(1);
        this.guideDialog = guideDialog;
    }
}
