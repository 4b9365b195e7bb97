/*
 * Click handler for a ContactDialog. It copies the dialog's url to the clipboard using the stored
 * Context, reports the same url through onSelected, and dismisses the dialog. The Object invoke
 * bridges to the typed View overload.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.bratania.Clipboard;
import com.selbenor.ContactDialog;

import org.jetbrains.annotations.NotNull;

public final class CopyItemClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final Context context;
    final ContactDialog contactDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // The copy happens first, so onSelected runs after the url is already on the clipboard.
        Clipboard.copyToClipboard(this.context, this.contactDialog.url);
        ContactDialog dialog = this.contactDialog;
        // The url is read from the dialog again at this point, so the callback gets the same value
        // that was copied.
        dialog.onSelected.invoke(dialog.url);
        this.contactDialog.dismiss();
    }

    public CopyItemClickListener(Context context, ContactDialog contactDialog) {
        super(1);
        this.context = context;
        this.contactDialog = contactDialog;
    }
}
