/*
 * Handles the result of deleting one reply, identified by replyId, from the list that holds a
 * CommentReplySubView. On success it finds the reply in the BaseListAdapter of the enclosing
 * RecyclerView, marks it as not deletable and removes it. If that empties the list, it hides an
 * outer container. In both outcomes a tip action, when present, is shown instead of the success or
 * failure toast.
 */
package com.solrenix.film.video.ui.article;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.collections.CollectionsKt;
import com.syrerix.BaseListAdapter;
import com.solrenix.film.video.R;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CommentReplyDeleteCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CommentReplySubView owner;
    final String replyId;

    public CommentReplyDeleteCallback(CommentReplySubView view, String replyId) {
        super(1);
        this.owner = view;
        this.replyId = replyId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        BaseListAdapter adapter;
        Intrinsics.checkNotNullParameter(it, "it");
        // unit is a marker that becomes non-null only after a tip action is shown; each toast
        // below runs only while it is still null.
        Unit unit = null;
        if (it.isSuccess()) {
            ViewParent parent = owner.getParent();
            if (!(parent instanceof RecyclerView)) {
                parent = null;
            }
            RecyclerView recyclerView = (RecyclerView) parent;
            RecyclerView.Adapter adapter2 = recyclerView == null ? null : recyclerView.getAdapter();
            if (!(adapter2 instanceof BaseListAdapter)) {
                adapter2 = null;
            }
            adapter = (BaseListAdapter) adapter2;
            // If the view is not directly inside a RecyclerView, or that RecyclerView's adapter is
            // not a BaseListAdapter, the method returns here with neither tip nor toast, even
            // though the delete succeeded.
            if (adapter == null) {
                return;
            }
            ArrayList list = adapter.items;
            // indexOf tests each item against a ReplyIdMatcher built from replyId. A negative
            // result means no match: the list, map and adapter are then left unchanged, but the
            // success tip or toast below still shows.
            int index = CollectionsKt.indexOf(list, new ReplyIdMatcher(replyId));
            if (index >= 0) {
                // The reply is marked FALSE in the owner's stateCanDeleteOf map before its row is
                // removed.
                CommentReplySubView.stateCanDeleteOf(owner).put(replyId, Boolean.FALSE);
                list.remove(index);
                // remove and notifyItemRemoved use the same index, so the adapter's notifications
                // stay in step with its list.
                adapter.notifyItemRemoved(index);
                // Hide the enclosing reply section once its last reply is gone
                if (list.isEmpty()) {
                    // Climbs three levels from the view: the first parent is the RecyclerView
                    // checked above, and the third ancestor is the container hidden with GONE (8)
                    // when it is a ViewGroup.
                    ViewParent parent2 = owner.getParent().getParent().getParent();
                    if (!(parent2 instanceof ViewGroup)) {
                        parent2 = null;
                    }
                    ViewGroup viewGroup = (ViewGroup) parent2;
                    if (viewGroup != null) {
                        viewGroup.setVisibility(8);
                    }
                }
            }
            TipAction action = it.getAction();
            if (action != null) {
                TipActionsKt.showTipFromView(owner, action);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                ToastUtils.showGroupResToast(owner, R.string.common_comment_toast_review_delete_success);
            }
            return;
        }
        // Failure path: a tip action, when present, replaces the delete-failure toast, and the
        // list is left untouched.
        TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.showTipFromView(owner, action);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ToastUtils.showGroupResToast(owner, R.string.common_comment_toast_review_delete_fail);
        }
    }
}
