package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import com.c.ui.arch.XuArchActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Failure callback for the film's comment screens. It shows a toast only if a message is available.
 * The line dialog is always opened, since the activity is an XuArchActivity.
 */
public final class VodCommentDetailErrorHandler extends Lambda implements Function1 {
   final XuArchActivity activity;

   @Override
   public Object invoke(Object p1) {
      this.invoke((Throwable)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String msg = HttpErrorHandler.getErrorMessage(it);
      if(msg != null) {
         ToastUtils.showToast(this.activity, msg);
      }

      XuArchActivity archActivity = this.activity;
      archActivity.showLineDialog(null);
   }

   public VodCommentDetailErrorHandler(XuArchActivity activity) {
      super(1);
      this.activity = activity;
   }
}
