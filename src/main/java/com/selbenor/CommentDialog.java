/*
 * A rating-and-text comment dialog. The constructor wires a rating listener, a throttled submit
 * button and an input watcher onto a lazily created view binding, then starts with a faded submit
 * button and a counter at zero. showWithHint picks a hint from the login state and shows the
 * dialog. clearAndDismiss resets the rating and text before dismissing. onSubmit and tipCountRes
 * are public so the separate listener classes, which receive this dialog, can reach them.
 */
package com.selbenor;

import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnenor.RatingFeedbackBinding;
import com.c.ui.arch.XuArchActivity;
import com.app.ui.dialog.CommentSubmitClickListener;
import com.app.ui.dialog.RatingBindingProvider;
import kotlin.collections.CollectionsKt;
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

import java.util.List;

import org.jetbrains.annotations.NotNull;

// 评论对话框（带评分）
public final class CommentDialog extends com.selbenor.BaseDialog {
   @NotNull
   public final Lazy binding;
   /**
    * Five mipmap face images, kept in the order 1 to 5.
    */
   @NotNull
   public final List<Integer> faceIcons;
   @NotNull
   public final Function2<String, Integer, Unit> onSubmit;
   /**
    * Format string resource for the character counter; CommentInputWatcher reads it on every text
    * change.
    */
   public final int tipCountRes;

   public CommentDialog(@NotNull XuArchActivity activity, @NotNull Function2<String, Integer, Unit> onSubmit) {
      super(activity, 6);
      String paramName = "context";
      Intrinsics.checkNotNullParameter(activity, paramName);
      this.onSubmit = onSubmit;
      this.faceIcons = CollectionsKt.listOf(new Integer[]{R.mipmap.commonm_ic_comment_face_1, R.mipmap.commonm_ic_comment_face_2, R.mipmap.commonm_ic_comment_face_3, R.mipmap.commonm_ic_comment_face_4, R.mipmap.commonm_ic_comment_face_5});
      // getBinding is first called only after setContentView below, so the binding is created once
      // the layout is in place.
      this.binding = LazyKt.lazy(new RatingBindingProvider(this));
      this.tipCountRes = R.string.common_input_tip_count;
      this.setWidthRatio(0.6F);
      this.setContentView(R.layout.dialog_comment);
      RatingFeedbackBinding ratingBinding = this.getBinding();
      ratingBinding.rbComment.setOnRatingBarChangeListener(new RatingFaceListener(ratingBinding, this));
      View submitButton = ratingBinding.btnSubmit;
      String submitName = "btnSubmit";
      Intrinsics.checkNotNullExpressionValue(submitButton, submitName);
      // 5000 ms is the throttle interval handed to ClickListenerUtil for the submit button.
      ClickListenerUtil.setThrottledClickListener(5000L, submitButton, new CommentSubmitClickListener(activity, ratingBinding, this));
      TextView textView = ratingBinding.txtContent;
      paramName = "txtContent";
      Intrinsics.checkNotNullExpressionValue(textView, paramName);
      textView.addTextChangedListener(new CommentInputWatcher(activity, ratingBinding, this));
      // Starts faded because the input is empty; CommentInputWatcher switches the alpha between
      // 0.5 and 1.0 as trimmed text appears.
      submitButton.setAlpha(0.5F);
      textView = ratingBinding.txtCount;
      int tipRes = R.string.common_input_tip_count;
      String format = activity.getString(tipRes);
      Intrinsics.checkNotNullExpressionValue(format, "context.getString(tipInputCount)");
      // Formats the counter with the single value 0, which matches the empty input before any
      // typing.
      CharSequence countText = ColorMath.format(new Object[]{0}, 1, format, "format(this, *args)");
      textView.setText(countText);
      // Hides the keyboard on every dismissal, whichever path closed the dialog.
      this.setOnDismissListener(new CommentDismissListener(this));
      Window window = this.getWindow();
      // getWindow can return null, so the soft input mode is set only when a window exists.
      if (window != null) {
         window.setSoftInputMode(5);
      }

   }

   /**
    * When UserManager.hasBindLogin is true the normal comment hint is used; otherwise a login
    * prompt becomes the hint, but the dialog is shown either way.
    */
   public final void showWithHint() {
      if (UserManager.hasBindLogin()) {
         this.getBinding().txtContent.setHint(StringResources.getString2(R.string.common_comment_input_hit));
      } else {
         String hint = StringResources.getString2(R.string.common_toast_login_comment);
         EditText contentInput = this.getBinding().txtContent;
         String name = "binding.txtContent";
         Intrinsics.checkNotNullExpressionValue(contentInput, name);
         contentInput.setHint(hint);
      }

      // The show listener is attached just before show so that it runs for this showing.
      this.setOnShowListener(new ShowFocusListener(this));
      this.show();
   }

   /**
    * Clears the rating first, then the text; setText("") also fires CommentInputWatcher, which
    * fades the submit button and sets the counter back to 0.
    */
   public final void clearAndDismiss() {
      this.getBinding().rbComment.setRating(0.0F);
      this.getBinding().txtContent.setText("");
      this.dismiss();
   }

   /**
    * Every call goes through the Lazy, which returns the same binding instance after it is first
    * created.
    */
   public final RatingFeedbackBinding getBinding() {
      return (RatingFeedbackBinding)this.binding.getValue();
   }

   /** showWithHint and clearAndDismiss under the names the short-video comment list calls. */
   public final void showDialog() {
      showWithHint();
   }

   public final void hideDialog() {
      clearAndDismiss();
   }
}
