/*
 * Watches a comment field and, on every text change, updates the bound submit button's enabled
 * state and opacity together from the trimmed text.
 */
package com.pelvonix;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;
import com.prinolix.ui.CommentEditBinding;

import org.jetbrains.annotations.Nullable;

/**
 * Enables the submit button only while the trimmed text is not empty.
 */
public final class ButtonToggleWatcher implements TextWatcher {
    public final CommentEditBinding binding;

    public ButtonToggleWatcher(CommentEditBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
        // Trimming comes first, so whitespace-only input such as three spaces counts as empty. A
        // null sequence falls back to the empty string.
        CharSequence trimmed = charSequence != null ? StringsKt.trim(charSequence) : null;
        String text = trimmed != null ? trimmed.toString() : "";
        binding.submitButton.setEnabled(text.length() > 0);
        // Half alpha dims the button while it is disabled, in step with the setEnabled call above.
        binding.submitButton.setAlpha(text.length() > 0 ? 1.0f : 0.5f);
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) { }
}
