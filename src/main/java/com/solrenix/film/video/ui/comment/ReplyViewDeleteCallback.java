/*
 * Handles the result of deleting a reply shown in a ReplyView. On success it finds the adapter
 * through the parent RecyclerView, clears the reply's can-delete state and removes the matching
 * item. It then publishes "eventUpdateReplyVod". Feedback prefers the result's tip action over the
 * generic success or failure toast.
 */
package com.solrenix.film.video.ui.comment;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.collections.CollectionsKt;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.velmetia.EventBus;
import com.syrerix.BaseListAdapter;
import com.solrenix.film.video.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ReplyViewDeleteCallback extends Lambda implements Function1 {
   final ReplyView view;
   final String replyId;

   @Override
   public Object invoke(Object p1) {
      this.invoke((XuSimpleNullResult)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull XuSimpleNullResult<Boolean> result) {
      Intrinsics.checkNotNullParameter(result, "it");
      if(result.isSuccess()) {
         ViewParent parent = this.view.getParent();
         RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
         RecyclerView.Adapter recyclerAdapter = recyclerView != null ? recyclerView.getAdapter() : null;
         BaseListAdapter adapter = recyclerAdapter instanceof BaseListAdapter ? (BaseListAdapter)recyclerAdapter : null;
         if(adapter == null) {
            // A detached view or an adapter that is not a BaseListAdapter ends the method
            // silently, skipping both the event and the toast.
            return;
         }

         ArrayList items = adapter.items;
         // For example, a replyId "7" matches the first VodCommentReply whose getId() is "7"; with
         // no match the index is -1 and the list stays the same.
         int index = CollectionsKt.indexOf(items, new ReplyIdMatcher(this.replyId));
         if(index >= 0) {
            // The can-delete state is cleared before removal, and the event is published only when
            // an item was actually removed.
            ReplyView.stateCanDeleteOf(this.view).put(this.replyId, Boolean.FALSE);
            items.remove(index);
            adapter.notifyItemRemoved(index);
            EventBus.publish("eventUpdateReplyVod");
         }

         // The tip action takes precedence over the success toast.
         TipAction action = result.getAction();
         if(action != null) {
            TipActionsKt.showTipFromView(this.view, action);
         } else {
            ToastUtils.showGroupResToast(this.view, R.string.common_comment_toast_review_delete_success);
         }
      } else {
         TipAction action = result.getAction();
         if(action != null) {
            TipActionsKt.showTipFromView(this.view, action);
         } else {
            ToastUtils.showGroupResToast(this.view, R.string.common_comment_toast_review_delete_fail);
         }
      }

   }

   public ReplyViewDeleteCallback(ReplyView v, String id) {
      super(1);
      this.view = v;
      this.replyId = id;
   }
}
