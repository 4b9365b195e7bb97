package com.app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.bratania.Clipboard;
import com.selbenor.ContactDialog;

import org.jetbrains.annotations.NotNull;

public final class CopyItemClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final Context context;
    final ContactDialog contactDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Copies the url first, then passes the same url to onSelected, then dismisses, so onSelected
     * runs after the clipboard already holds it.
     */
    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        Clipboard.copyToClipboard(this.context, this.contactDialog.url);
        ContactDialog dialog = this.contactDialog;
        dialog.onSelected.invoke(dialog.url);
        this.contactDialog.dismiss();
    }

    public CopyItemClickListener(Context context, ContactDialog contactDialog) {
        super(1);
        this.context = context;
        this.contactDialog = contactDialog;
    }
}
