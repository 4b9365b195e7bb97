/*
 * When the owning CommentDialog is shown, focuses its content field and asks the input method to
 * show the keyboard. It then shows the title row and hides the rating row. The constructor fixes
 * both flags, to true and false, so every instance shows the title and hides the rating.
 */
package com.selbenor;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import com.cynoza.ServiceHelper;

public final class ShowFocusListener implements DialogInterface.OnShowListener {
    public final CommentDialog owner;
    public final boolean showTitle;
    public final boolean showRating;

    public ShowFocusListener(CommentDialog commentDialog) {
        this.owner = commentDialog;
        this.showTitle = true;
        this.showRating = false;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        EditText editText = this.owner.getBinding().txtContent;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.txtContent");
        // The field is made focusable in both normal and touch mode before requestFocus, so focus
        // can land on it even when the dialog is opened by touch.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Context context = editText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // reading the field initialises ServiceHelper before the lookup
        Object lock = ServiceHelper.LOCK;
        InputMethodManager inputMethodManager = ServiceHelper.Impl.getSystemService(context, InputMethodManager.class);
        // If the lookup returns null, no keyboard is requested, but the row visibilities below are
        // still applied.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 0);
        }
        View view = this.owner.getBinding().lytTitle;
        Intrinsics.checkNotNullExpressionValue(view, "binding.lytTitle");
        // Visibility 0 is VISIBLE and 8 is GONE.
        view.setVisibility(this.showTitle ? 0 : 8);
        View view2 = this.owner.getBinding().lytRating;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.lytRating");
        view2.setVisibility(this.showRating ? 0 : 8);
    }
}
