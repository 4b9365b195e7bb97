/*
 * Runs once a reply to an article comment has been posted, with the result passed in through the
 * generic Function1 entry point. The typed invoke works on the ArticleCommentDetailActivity it
 * holds: it changes that activity's reply input and adapter, then notifies other screens through
 * EventBus.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.selbenor.ReplyDialog;
import com.velmetia.EventBus;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentReply;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the result of posting a reply to an article comment: on success the
 * reply is inserted at the top of the list, otherwise the returned tip is shown.
 */
public final class ArticleCommentReplyCallback extends Lambda implements Function1 {
   final ArticleCommentDetailActivity activity;

   @Override
   public Object invoke(Object p1) {
      // The untyped invoke casts its argument and delegates to the typed overload, so a value that
      // is not an XuSimpleNullResult fails here with a ClassCastException.
      this.invoke((XuSimpleNullResult)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull XuSimpleNullResult<ArticleCommentReply> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if(it.isSuccess()) {
         ToastUtils.showContextResToast(this.activity, R.string.common_comment_toast_reply_success);
         if(this.activity.getReplyInput().isShowing()) {
            this.activity.getReplyInput().clearAndDismiss();
         }

         // Loading is switched off on the adapter before its item list is changed.
         this.activity.adapter.setLoadingEnabled(false);
         ArrayList items = this.activity.adapter.items;
         Object data = it.getData();
         // A successful result must carry the new reply; a null payload throws here before the
         // list is touched.
         Intrinsics.checkNotNull(data);
         items.add(0, data);
         // The insert at index 0 and the notification for position 0 must match, so only the new
         // top row is added and the other rows are not rebound.
         this.activity.adapter.notifyItemInserted(0);
         // The event is published only on success, after the list already shows the new reply.
         EventBus.publish("eventUpdateReplyArticle");
      } else {
         // On failure without a tip action, nothing is shown to the user.
         TipAction action = it.getAction();
         if(action != null) {
            TipActionsKt.showTip(this.activity, action);
         }
      }

   }

   public ArticleCommentReplyCallback(ArticleCommentDetailActivity activity) {
      super(1);
      this.activity = activity;
   }
}
