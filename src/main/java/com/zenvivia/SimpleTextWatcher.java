/*
 * No-op TextWatcher whose three callbacks are empty, so a subclass overrides only the ones it
 * needs and need not call super.
 */
package com.zenvivia;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class SimpleTextWatcher implements TextWatcher {
    // Per the TextWatcher contract, each edit calls beforeTextChanged, then onTextChanged, then
    // afterTextChanged.
    @Override // android.text.TextWatcher
    public void afterTextChanged(@NonNull Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@NonNull CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@NonNull CharSequence charSequence, int i, int i2, int i3) {
    }
}
