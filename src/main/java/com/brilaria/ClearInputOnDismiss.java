/*
 * Resets the security code dialog on dismiss: it empties the input, stops the input's cursor job
 * and hides the soft keyboard, so the next showForLink starts from a blank field.
 */
package com.brilaria;

import android.content.DialogInterface;

import com.app.lib.separatededittext.SeparatedEditText;
import kotlinx.coroutines.Job;
import com.keyboard.KeyboardUtils;

public final class ClearInputOnDismiss implements DialogInterface.OnDismissListener {
    public final SecurityCodeDialog dialog;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SecurityCodeDialog codeDialog = dialog;
        codeDialog.getBinding().txtInput.setText("");
        SeparatedEditText input = codeDialog.getBinding().txtInput;
        Job cursorJob = input.cursorJob;
        if (cursorJob != null) {
            cursorJob.cancel(null);
        }
        // Nulling the field after the cancel leaves no stale job for showForLink to cancel a
        // second time.
        input.cursorJob = null;
        SeparatedEditText txtInput = codeDialog.getBinding().txtInput;
        KeyboardUtils.hideKeyboard(txtInput);
    }

    public ClearInputOnDismiss(SecurityCodeDialog dialog) {
        this.dialog = dialog;
    }
}
