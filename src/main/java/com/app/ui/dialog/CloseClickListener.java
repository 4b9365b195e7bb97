package com.app.ui.dialog;

import android.view.View;

import com.selbenor.BaseDialog;

import org.jetbrains.annotations.NotNull;

public final class CloseClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final BaseDialog baseDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Closes the base dialog and fires no callback, so callers get no notice when this button is
     * used.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.baseDialog.dismiss();
    }

    public CloseClickListener(BaseDialog baseDialog) {
        super(1);
        this.baseDialog = baseDialog;
    }
}
