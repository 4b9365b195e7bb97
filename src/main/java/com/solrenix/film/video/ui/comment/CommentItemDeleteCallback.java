/*
 * Handles the result of deleting a comment shown in a CommentItemView. On success it reaches the
 * list adapter through the view's parent RecyclerView, removes the item whose id matches, and
 * marks the comment as no longer deletable. Then a tip action from the server is shown if there is
 * one, and otherwise a success or failure toast.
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
import com.syrerix.BaseListAdapter;
import com.solrenix.film.video.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CommentItemDeleteCallback extends Lambda implements Function1 {
   final CommentItemView view;
   final String commentId;

   @Override
   public Object invoke(Object p1) {
      this.invoke((XuSimpleNullResult)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull XuSimpleNullResult<Boolean> result) {
      Intrinsics.checkNotNullParameter(result, "it");
      if(result.isSuccess()) {
         ViewParent parent = this.view.getParent();
         // Each step yields null when the parent or adapter is not of the expected type.
         RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
         RecyclerView.Adapter recyclerAdapter = recyclerView != null ? recyclerView.getAdapter() : null;
         BaseListAdapter adapter = recyclerAdapter instanceof BaseListAdapter ? (BaseListAdapter)recyclerAdapter : null;
         // When the view is detached or the adapter is not a BaseListAdapter, the method returns
         // early and no toast or tip is shown, even on success.
         if(adapter == null) {
            return;
         }

         ArrayList items = adapter.items;
         // The lookup calls the matcher's equals on each item. For example, a commentId "42" finds
         // the first VodCommentItem whose getId() is "42", and gives -1 when there is none.
         int index = CollectionsKt.indexOf(items, new CommentIdMatcher(this.commentId));
         if(index >= 0) {
            items.remove(index);
            adapter.notifyItemRemoved(index);
            // Only a comment that was found and removed gets its can-delete state set to false for
            // its id.
            CommentItemView.stateCanDeleteOf(this.view).put(this.commentId, Boolean.FALSE);
         }

         // A tip action from the server takes the place of the generic success toast.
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
            // The generic failure toast is used only when the result carries no tip action.
            ToastUtils.showGroupResToast(this.view, R.string.common_comment_toast_review_delete_fail);
         }
      }

   }

   public CommentItemDeleteCallback(CommentItemView view, String commentId) {
      super(1);
      this.view = view;
      this.commentId = commentId;
   }
}
