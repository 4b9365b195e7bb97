/*
 * Handles a failed request for a CommentDetailView. It toasts the message that HttpErrorHandler
 * gets from the Throwable, if there is one. It then walks from the view's context to its hosting
 * activity and, when that activity is an XuArchActivity, opens its line dialog with a null
 * argument.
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

public final class CommentDetailErrorHandler extends Lambda implements Function1 {
   final CommentDetailView v;

   @Override
   public Object invoke(Object p1) {
      this.invoke((Throwable)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String msg = HttpErrorHandler.getErrorMessage(it);
      // A null message skips the toast, but the dialog step below still runs.
      if(msg != null) {
         ToastUtils.showViewToast(this.v, msg);
      }

      Context context = this.v.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      AppCompatActivity by = FileUris.findActivity(context);
      // If the context does not resolve to an XuArchActivity, the toast is the only effect.
      if(by instanceof XuArchActivity) {
         XuArchActivity archActivity = (XuArchActivity)by;
         archActivity.showLineDialog(null);
      }

   }

   public CommentDetailErrorHandler(CommentDetailView v) {
      super(1);
      this.v = v;
   }
}
