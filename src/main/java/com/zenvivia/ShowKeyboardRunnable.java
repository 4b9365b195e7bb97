/*
 * Asks the input method manager to show the soft keyboard for a stored EditText when run.
 */
package com.zenvivia;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT. The service is looked up through the view's
        // own context on each run.
        View view = this.view;
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
    }

    public ShowKeyboardRunnable(EditText editText) {
        this.view = editText;
    }
}
