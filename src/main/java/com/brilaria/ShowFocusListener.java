/*
 * Each time the security code dialog is shown, this makes its input focusable, focuses it and asks
 * the input method manager to open the soft keyboard for it.
 */
package com.brilaria;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class ShowFocusListener implements DialogInterface.OnShowListener {
    public final SecurityCodeDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SecurityCodeDialog codeDialog = this.dialog;
        View input = codeDialog.getBinding().txtInput;
        // Focusability is set first because requestFocus fails on a view that cannot take focus.
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        Context context = input.getContext();
        InputMethodManager manager = ContextCompat.getSystemService(context, InputMethodManager.class);
        // With no manager, the keyboard is not requested.
        if (manager != null) {
            manager.showSoftInput(input, 0);
        }
    }

    public ShowFocusListener(SecurityCodeDialog dialog) {
        this.dialog = dialog;
    }
}
