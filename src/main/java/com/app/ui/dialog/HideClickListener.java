package com.app.ui.dialog;

import android.view.View;

import com.selbenor.ImageDialog;

import org.jetbrains.annotations.NotNull;

public final class HideClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final ImageDialog imageDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Closes the image dialog and fires no callback, so callers get no notice when this button is
     * used.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.imageDialog.dismiss();
    }

    public HideClickListener(ImageDialog imageDialog) {
        super(1);
        this.imageDialog = imageDialog;
    }
}
