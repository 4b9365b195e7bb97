/*
 * Enables the feedback submit button only while the typed text has non-whitespace content, and
 * dims it to half alpha otherwise; only onTextChanged does any work.
 */
package com.thread.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.prinolix.ui.FeedbackBinding;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class InputEnableWatcher implements TextWatcher {
  public final FeedbackBinding views;

  @Override
  public final void afterTextChanged(@Nullable Editable editable) {
  }

  @Override
  public final void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    String valueOf;
    // The text is trimmed first, so "  " counts as empty and disables the button while " a "
    // enables it. A null sequence takes the fallback below and gives the same empty result.
    if (charSequence != null) {
      CharSequence trim = StringsKt.trim(charSequence);
      if (trim != null) {
        valueOf = trim.toString();
        if (valueOf == null) {
          valueOf = "";
        }
        FeedbackBinding views = this.views;
        views.submitButton.setEnabled(valueOf.length() > 0);
        views.submitButton.setAlpha(valueOf.length() > 0 ? 1f : 0.5f);
        return;
      }
    }
    valueOf = "";
    FeedbackBinding views = this.views;
    views.submitButton.setEnabled(valueOf.length() > 0);
    views.submitButton.setAlpha(valueOf.length() > 0 ? 1f : 0.5f);
  }

  public InputEnableWatcher(FeedbackBinding feedbackBinding) {
    super();

    views = feedbackBinding;
  }
}
