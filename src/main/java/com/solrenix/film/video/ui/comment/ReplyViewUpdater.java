/*
 * Applies the result of a like request made from a ReplyView. On success it stores the returned
 * value in the view's has-like state under the reply id. Any tip action in the result is shown
 * whether or not the request succeeded.
 */
package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.helper.ViewBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ReplyViewUpdater extends Lambda implements Function1 {
   final ReplyView view;
   final String replyId;

   @Override
   public Object invoke(Object p1) {
      this.invoke((XuSimpleNullResult)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if(it.isSuccess()) {
         ViewBinder likes = ReplyView.stateHasLikeOf(this.view);
         String id = this.replyId;
         Object data = it.getData();
         // Success with null data throws here, and the state stays unchanged.
         Intrinsics.checkNotNull(data);
         likes.put(id, data);
      }

      // This runs after both outcomes, so a failure with no tip action is silent.
      TipAction action = it.getAction();
      if(action != null) {
         TipActionsKt.showTipFromView(this.view, action);
      }

   }

   public ReplyViewUpdater(ReplyView v, String id) {
      super(1);
      this.view = v;
      this.replyId = id;
   }
}
