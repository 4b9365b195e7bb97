/*
 * When the owning ReplyDialog is shown, moves focus to its content field and asks the input method
 * to show the soft keyboard for it. HideKeyboardListener hides the keyboard again for the same
 * field on dismiss.
 */
package com.selbenor;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import com.cynoza.ServiceHelper;

public final class ShowKeyboardListener implements DialogInterface.OnShowListener {
    public final ReplyDialog owner;

    public ShowKeyboardListener(ReplyDialog replyDialog) {
        this.owner = replyDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        EditText editText = this.owner.getBinding().txtContent;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.txtContent");
        // Both focusable flags are set before requestFocus, so the request succeeds in touch mode
        // too.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Context context = editText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // reading the field initialises ServiceHelper before the lookup
        Object lock = ServiceHelper.LOCK;
        InputMethodManager inputMethodManager = ServiceHelper.Impl.getSystemService(context, InputMethodManager.class);
        // If no InputMethodManager is returned, the keyboard request is skipped.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 0);
        }
    }
}
