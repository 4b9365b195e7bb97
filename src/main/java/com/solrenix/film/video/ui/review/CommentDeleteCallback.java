/*
 * Handles the server's answer to deleting one comment shown by a CommentItemView. On success it
 * finds the RecyclerView that holds the view and removes the matching item from that list
 * adapter's backing list. It then notifies the adapter and marks the comment as no longer
 * deletable in shared state. On either outcome it shows the result's tip action when there is one,
 * or else a success or failure toast.
 */
package com.solrenix.film.video.ui.review;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.BaseListAdapter;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.solrenix.film.video.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CommentDeleteCallback extends Lambda implements Function1 {
    final String $commentId;
    final CommentItemView $itemView;

    public CommentDeleteCallback(CommentItemView view, String str) {
        super(1);
        this.$itemView = view;
        this.$commentId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        if (it.isSuccess()) {
            ViewParent parent = this.$itemView.getParent();
            RecyclerView parent2 = parent instanceof RecyclerView ? (RecyclerView) parent : null;
            RecyclerView.Adapter adapter = parent2 != null ? parent2.getAdapter() : null;
            BaseListAdapter baseListAdapter = adapter instanceof BaseListAdapter ? (BaseListAdapter) adapter : null;
            // A view that is not attached to a RecyclerView with a BaseListAdapter stops here, and
            // no tip or toast is shown even though the delete succeeded.
            if (baseListAdapter == null) {
                return;
            }
            ArrayList list = baseListAdapter.items;
            // Each item is compared through CommentIdMatcher's equals, which matches only a
            // VideoCommentItem with this id. A negative index means no item carries the id:
            // nothing is removed, but the tip or toast below still shows.
            int indexOf = kotlin.collections.CollectionsKt.indexOf(list, new CommentIdMatcher(this.$commentId));
            if (indexOf >= 0) {
                list.remove(indexOf);
                // The item is removed from the list before notifyItemRemoved, so the adapter's
                // item count already agrees with the notification.
                baseListAdapter.notifyItemRemoved(indexOf);
                // The deletable flag is set to false only when an item was actually found and
                // removed.
                CommentItemView.stateCanDeleteOf(this.$itemView).setState(this.$commentId, Boolean.FALSE);
            }
            TipAction action = it.getAction();
            if (action != null) {
                TipActionsKt.showTipFromView(this.$itemView, action);
                return;
            } else {
                ToastUtils.showGroupResToast(this.$itemView, R.string.common_comment_toast_review_delete_success);
                return;
            }
        }
        // On failure the list is left unchanged. The server's tip action takes precedence over the
        // generic failure toast.
        TipAction action2 = it.getAction();
        if (action2 != null) {
            TipActionsKt.showTipFromView(this.$itemView, action2);
        } else {
            ToastUtils.showGroupResToast(this.$itemView, R.string.common_comment_toast_review_delete_fail);
        }
    }
}
