/*
 * A dialog for writing a reply to a comment. The constructor wires a throttled submit button, an
 * input watcher, and show and dismiss listeners onto a lazily created binding. showReplyTo records
 * the target's id, picks a hint from the login state and the replyTo name, and shows the dialog.
 * clearAndDismiss clears the id, hint and text before dismissing. replyId and onSubmit are public
 * fields for code that handles the submit.
 */
package com.selbenor;

import android.view.Window;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.jalnenor.FeedbackBinding;
import com.c.ui.arch.XuArchActivity;
import com.app.ui.dialog.CommentBindingProvider;
import com.app.ui.dialog.ReviewSubmitClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.app.core.UserManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.quateria.k23.R;
import com.helper.StringResources;
import com.utils.ColorMath;
import com.calnodor.ext.ClickListenerUtil;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

// 评论回复对话框
public final class ReplyDialog extends com.selbenor.BaseDialog {
   @NotNull
   public String replyId;
   @NotNull
   public final Function2<String, String, Unit> onSubmit;
   @NotNull
   public final Lazy binding;
   /**
    * Counter format resource, read by ReplyInputWatcher on each text change.
    */
   public final int tipCountRes;

   public ReplyDialog(@NotNull XuArchActivity activity, @NotNull Function2<String, String, Unit> onSubmit) {
      super(activity, 6);
      String paramName = "context";
      Intrinsics.checkNotNullParameter(activity, paramName);
      this.onSubmit = onSubmit;
      this.binding = LazyKt.lazy(new CommentBindingProvider(this));
      this.replyId = "";
      this.tipCountRes = R.string.common_input_tip_count;
      this.setWidthRatio(0.6F);
      this.setContentView(R.layout.dialog_reply);
      FeedbackBinding feedbackBinding = this.getBinding();
      BKTextView submitButton = feedbackBinding.submitButton;
      String submitName = "btnSubmit";
      Intrinsics.checkNotNullExpressionValue(submitButton, submitName);
      // 5000 ms is the throttle interval that ClickListenerUtil applies to taps on the submit
      // button.
      ClickListenerUtil.setThrottledClickListener(5000L, submitButton, new ReviewSubmitClickListener(activity, feedbackBinding, this));
      TextView contentView = feedbackBinding.contentInput;
      paramName = "txtContent";
      Intrinsics.checkNotNullExpressionValue(contentView, paramName);
      contentView.addTextChangedListener(new ReplyInputWatcher(activity, feedbackBinding, this));
      // Faded at the start because the input is empty; ReplyInputWatcher raises it to 1.0 once
      // trimmed text exists.
      feedbackBinding.submitButton.setAlpha(0.5F);
      int tipRes = R.string.common_input_tip_count;
      String format = activity.getString(tipRes);
      Intrinsics.checkNotNullExpressionValue(format, "context.getString(tipInputCount)");
      // The counter starts at 0 to match the empty input.
      CharSequence countText = ColorMath.format(new Object[]{0}, 1, format, "format(this, *args)");
      feedbackBinding.countView.setText(countText);
      // The dismiss and show listeners receive this dialog, so they act on this dialog's own views
      // and window.
      this.setOnDismissListener(new HideKeyboardListener(this));
      this.setOnShowListener(new ShowKeyboardListener(this));
      Window window = this.getWindow();
      if (window != null) {
         window.setSoftInputMode(5);
      }

   }

   public final void showReplyTo(@NotNull String replyId, @NotNull String replyTo) {
      Intrinsics.checkNotNullParameter(replyId, "replyId");
      // Both arguments must be non-null; the check throws before any state changes.
      Intrinsics.checkNotNullParameter(replyTo, "replyTo");
      this.replyId = replyId;
      // Login state takes priority over replyTo: without a bound login, the login prompt is the
      // hint even when a name is given.
      if (!UserManager.hasBindLogin()) {
         this.getBinding().txtContent.setHint(StringResources.getString2(R.string.common_toast_login_comment));
      } else if (replyTo.length() > 0) {
         TextView contentView = this.getBinding().txtContent;
         String format = this.getContext().getString(R.string.common_comment_input_hit_reply);
         // Only one argument is copied, so the reply hint format is filled with replyTo alone.
         String hint = String.format(format, Arrays.copyOf(new Object[]{replyTo}, 1));
         String message = "format(this, *args)";
         Intrinsics.checkNotNullExpressionValue(hint, message);
         contentView.setHint(hint);
      } else {
         this.getBinding().txtContent.setHint(this.getContext().getString(R.string.common_comment_input_hit));
      }

      // Shown in every branch, so a logged-out user still sees the dialog with the login hint.
      this.show();
   }

   /** showReplyTo under the film screen's name. */
   public final void showReply(@NotNull String replyId, @NotNull String replyTo) {
      showReplyTo(replyId, replyTo);
   }

   public final void clearAndDismiss() {
      this.replyId = "";
      CharSequence empty = "";
      // The hint is cleared as well as the text; the next showReplyTo always sets a fresh hint,
      // and clearing the text fires ReplyInputWatcher, which resets the button and counter.
      this.getBinding().txtContent.setHint(empty);
      this.getBinding().txtContent.setText(empty);
      this.dismiss();
   }

   public final FeedbackBinding getBinding() {
      return (FeedbackBinding)this.binding.getValue();
   }

   /** clearAndDismiss under the name the short-video comment list calls. */
   public final void hideDialog() {
      clearAndDismiss();
   }
}
