/*
 * Runnable that asks the InputMethodManager from the EditText's context to show the soft keyboard
 * for that field, and does nothing when the service lookup returns null.
 */
package com.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowSoftInputTask implements Runnable {
    public final EditText editText;

    public ShowSoftInputTask(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        View editText = this.editText;
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            // Flags 0 means neither SHOW_IMPLICIT nor SHOW_FORCED is requested.
            inputMethodManager.showSoftInput(editText, 0);
        }
    }
}
