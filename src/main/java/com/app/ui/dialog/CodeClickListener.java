package com.app.ui.dialog;

import android.view.View;

import com.selbenor.TvSelectDialog;

import org.jetbrains.annotations.NotNull;

public final class CodeClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final TvSelectDialog tvSelectDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Clears selected before reporting "code", so the onItemPicked callback and the dismiss both
     * see selected as false.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        TvSelectDialog dialog = this.tvSelectDialog;
        dialog.selected = false;
        dialog.onItemPicked.invoke("code");
        this.tvSelectDialog.dismiss();
    }

    public CodeClickListener(TvSelectDialog tvSelectDialog) {
        super(1);
        this.tvSelectDialog = tvSelectDialog;
    }
}
