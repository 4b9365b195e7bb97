/*
 * Keeps a comment dialog's submit button and character counter in step with its input. On each
 * text change it trims the text, enables and brightens the button only when something is left, and
 * writes the trimmed length into the counter using the dialog's format resource.
 */
package com.selbenor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.jalnenor.RatingFeedbackBinding;
import com.c.ui.arch.XuArchActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

// Comment input TextWatcher
public final class CommentInputWatcher implements TextWatcher {
   public final RatingFeedbackBinding binding;
   public final Context context;
   public final CommentDialog dialog;

   public CommentInputWatcher(XuArchActivity activity, RatingFeedbackBinding binding, CommentDialog dialog) {
      this.binding = binding;
      this.context = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onTextChanged(@Nullable CharSequence sequence, int start, int before, int count) {
      final String text;
      if (sequence != null) {
         // Trimming makes whitespace-only input count as empty; for example "  ab " becomes "ab",
         // which has length 2.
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

      // Enabled state and alpha are set together, so a faded button is also unclickable.
      binding.btnSubmit.setEnabled(hasText);
      View submitButton = binding.btnSubmit;
      float alpha;
      if (hasText) {
         alpha = 1.0F;
      } else {
         alpha = 0.5F;
      }

      submitButton.setAlpha(alpha);
      TextView countView = binding.txtCount;
      String format = context.getString(dialog.tipCountRes);
      String message = "context.getString(tipInputCount)";
      Intrinsics.checkNotNullExpressionValue(format, message);
      // The counter shows the trimmed length, so leading and trailing spaces are not counted.
      AnalyticsFactory.setFormattedText(new Object[]{text.length()}, 1, format, "format(this, *args)", countView);
   }

   /**
    * All the work happens in onTextChanged; this callback and beforeTextChanged are left empty.
    */
   @Override
   public final void afterTextChanged(@Nullable Editable editable) {
   }

   @Override
   public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
   }
}
