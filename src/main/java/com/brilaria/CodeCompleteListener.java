/*
 * Passes a completed code and the dialog's linkUrl to onSubmit, then dismisses the dialog.
 */
package com.brilaria;

import com.app.lib.separatededittext.SeparatedEditText;

import org.jetbrains.annotations.Nullable;

public final class CodeCompleteListener implements SeparatedEditText.TextChangedListener {
    public final SecurityCodeDialog dialog;

    public CodeCompleteListener(SecurityCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTextCompleted(@Nullable CharSequence text) {
        SecurityCodeDialog codeDialog = this.dialog;
        // This runs before dismiss, so linkUrl still holds the value set by showForLink; a null
        // text arrives as the string "null".
        codeDialog.onSubmit.invoke(String.valueOf(text), codeDialog.linkUrl);
        codeDialog.dismiss();
    }

    @Override
    public final void onTextChanged() {}
}
