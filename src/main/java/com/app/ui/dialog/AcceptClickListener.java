package com.app.ui.dialog;

import android.view.View;

import com.selbenor.TvSelectDialog;

import org.jetbrains.annotations.NotNull;

public final class AcceptClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final TvSelectDialog tvSelectDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Only sets selected to true and dismisses; unlike the code and scan listeners, no
     * onItemPicked callback fires.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        TvSelectDialog dialog = this.tvSelectDialog;
        dialog.selected = true;
        dialog.dismiss();
    }

    public AcceptClickListener(TvSelectDialog tvSelectDialog) {
        super(1);
        this.tvSelectDialog = tvSelectDialog;
    }
}
