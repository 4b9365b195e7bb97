/*
 * When the owning ReplyDialog is dismissed, hides the soft keyboard through the dialog's content
 * EditText. It pairs with ShowKeyboardListener, which opens the keyboard on the same field when
 * the dialog is shown.
 */
package com.selbenor;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import com.util.KeyboardUtils;

public final class HideKeyboardListener implements DialogInterface.OnDismissListener {
    public final ReplyDialog owner;

    public HideKeyboardListener(ReplyDialog replyDialog) {
        this.owner = replyDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        EditText editText = this.owner.getBinding().txtContent;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.txtContent");
        KeyboardUtils.hideSoftInput(editText);
    }
}
