/*
 * Applies the result of a like request made from a CommentReplySubView. On success the returned
 * value is stored in the view's has-like state under the reply id. A tip action from the result is
 * shown on success and failure alike.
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

public final class CommentReplySubViewUpdater extends Lambda implements Function1 {
   final CommentReplySubView view;
   final String replyId;

   @Override
   public Object invoke(Object p1) {
      this.invoke((XuSimpleNullResult)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if(it.isSuccess()) {
         ViewBinder likes = CommentReplySubView.stateHasLikeOf(this.view);
         String id = this.replyId;
         Object data = it.getData();
         // A successful result must carry data; null throws here before the state is written.
         Intrinsics.checkNotNull(data);
         likes.put(id, data);
      }

      // This runs on both paths, so a failure with no tip action has no visible effect.
      TipAction action = it.getAction();
      if(action != null) {
         TipActionsKt.showTipFromView(this.view, action);
      }

   }

   public CommentReplySubViewUpdater(CommentReplySubView v, String id) {
      super(1);
      this.view = v;
      this.replyId = id;
   }
}
