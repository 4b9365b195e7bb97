/*
 * Keeps a reply dialog's submit button and counter in step with its input. On each change it trims
 * the text, enables the button at full opacity only if any characters remain, and shows the
 * trimmed length using the dialog's counter format.
 */
package com.selbenor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jalnenor.FeedbackBinding;
import com.c.ui.arch.XuArchActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

// Reply input TextWatcher
public final class ReplyInputWatcher implements TextWatcher {
   public final FeedbackBinding binding;
   public final Context context;
   public final ReplyDialog dialog;

   public ReplyInputWatcher(XuArchActivity activity, FeedbackBinding binding, ReplyDialog dialog) {
      this.binding = binding;
      this.context = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onTextChanged(@Nullable CharSequence sequence, int start, int before, int count) {
      final String text;
      if (sequence != null) {
         // Whitespace-only input trims to empty, so "   " disables submit and shows a count of 0.
         sequence = StringsKt.trim(sequence);
         if (sequence != null) {
            text = sequence.toString();
         } else {
            text = "";
         }
      } else {
         text = "";
      }

      boolean hasText = false;
      if (text.length() > 0) {
         hasText = true;
      }

      binding.submitButton.setEnabled(hasText);
      // Alpha is 1.0 when enabled and 0.5 when disabled; 0.5 is the same starting value the dialog
      // sets.
      binding.submitButton.setAlpha(hasText ? 1.0F : 0.5F);
      TextView countView = binding.countView;
      String format = context.getString(dialog.tipCountRes);
      String message = "context.getString(tipInputCount)";
      Intrinsics.checkNotNullExpressionValue(format, message);
      // Passes count 1, so exactly one value, the trimmed length, reaches the format.
      AnalyticsFactory.setFormattedText(new Object[]{text.length()}, 1, format, "format(this, *args)", countView);
   }

   @Override
   public final void afterTextChanged(@Nullable Editable editable) {
   }

   @Override
   public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
   }
}
