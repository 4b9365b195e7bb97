/*
 * Handles a failed request started from a CommentReplySubView. It toasts the message that
 * HttpErrorHandler gets from the Throwable, if there is one. It then looks up the activity behind
 * the view's context and opens the line dialog with a null argument when that activity is an
 * XuArchActivity.
 */
package com.solrenix.film.video.ui.comment;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import com.c.ui.arch.XuArchActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bratania.FileUris;

import org.jetbrains.annotations.NotNull;

public final class CommentReplySubViewErrorHandler extends Lambda implements Function1 {
   final CommentReplySubView view;

   @Override
   public Object invoke(Object p1) {
      this.invoke((Throwable)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String msg = HttpErrorHandler.getErrorMessage(it);
      // With no message, the toast is skipped but the dialog lookup still happens.
      if(msg != null) {
         ToastUtils.showViewToast(this.view, msg);
      }

      Context context = this.view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      AppCompatActivity by = FileUris.findActivity(context);
      // Any other activity type, or none at all, ends the handler after the toast.
      if(by instanceof XuArchActivity) {
         XuArchActivity archActivity = (XuArchActivity)by;
         archActivity.showLineDialog(null);
      }

   }

   public CommentReplySubViewErrorHandler(CommentReplySubView view) {
      super(1);
      this.view = view;
   }
}
