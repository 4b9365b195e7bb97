/*
 * Applies the result of deleting one reply shown in a CommentReplySubView. On success it finds the
 * sub-view's RecyclerView and its BaseListAdapter, marks the reply as no longer deletable and
 * removes it from the adapter's items. Once the list is empty it hides an outer container.
 * Feedback comes from the result's tip action when there is one, otherwise from a delete-success
 * or delete-fail resource toast.
 */
package com.solrenix.film.video.ui.comment;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.syrerix.BaseListAdapter;
import kotlin.collections.CollectionsKt;
import com.solrenix.film.video.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

// 继承 Function1<XuSimpleNullResult<Boolean>, Unit>。
public final class ReplyDeleteCallback extends Lambda implements Function1 {

    /**
     * Id of the reply this callback deletes; it is used both to find the reply's row and as the
     * key in the can-delete state.
     */
    final String replyId;
    final CommentReplySubView subView;

    public ReplyDeleteCallback(CommentReplySubView subView, String replyId) {
        super(1);
        this.subView = subView;
        this.replyId = replyId;
    }

    @Override
    public Object invoke(Object o) {
        // invoke(it)
        invoke((XuSimpleNullResult) o);
        // return Unit.INSTANCE
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        // if (it.isSuccess())
        if (it.isSuccess()) {
            // subView.getParent() -> as? RecyclerView -> rv?.getAdapter() -> as? BaseListAdapter -> adapter
            {
                ViewParent parent = subView.getParent();
                RecyclerView rv = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                RecyclerView.Adapter rawAdapter = rv != null ? rv.getAdapter() : null;
                BaseListAdapter adapter = rawAdapter instanceof BaseListAdapter ? (BaseListAdapter) rawAdapter : null;
                // When the sub-view is not directly inside a RecyclerView with a BaseListAdapter,
                // this returns at once, so no tip or success toast is shown either.
                if (adapter == null) return;
                // ArrayUtils.indexOf(adapter.items, ReplyIdMatcher(replyId))
                ArrayList items = adapter.items;
                // matcher: item.id == replyId
                int idx = CollectionsKt.indexOf(items, new ReplyIdMatcher(replyId));
                // if (idx >= 0)
                if (idx >= 0) {
                    // CommentReplySubView.stateCanDeleteOf(subView).put(replyId, false)
                    CommentReplySubView.stateCanDeleteOf(subView).put(replyId, Boolean.FALSE);
                    // adapter.items.remove(idx)
                    // adapter.notifyItemRemoved(idx)
                    items.remove(idx);
                    // idx is a primitive int, so items.remove takes the by-index overload.
                    // Notifying with the same idx after the list change keeps the RecyclerView in
                    // step. A reply that is not found (idx -1) leaves the list and the state
                    // untouched.
                    adapter.notifyItemRemoved(idx);
                    // if (items.isEmpty())
                    if (items.isEmpty()) {
                        // subView.parent.parent.parent -> as? ViewGroup -> vg?.visibility = GONE
                        ViewParent grandParent = subView.getParent().getParent().getParent();
                        // This is the RecyclerView's own grandparent; if it is a ViewGroup, it is
                        // hidden once the last reply is gone.
                        ViewGroup vg = grandParent instanceof ViewGroup ? (ViewGroup) grandParent : null;
                        // 8 is View.GONE, so the container takes no layout space.
                        if (vg != null) vg.setVisibility(8);
                    }
                }
            }
            // it.getAction() -> TipActionsKt.showTipFromView(subView, a)
            {
                TipAction a = it.getAction();
                boolean y = a != null;
                Unit unit;
                if (y) {
                    TipActionsKt.showTipFromView(subView, a);
                    unit = Unit.INSTANCE;
                } else {
                    // unit stays null only when there was no action, and that is what selects the
                    // success toast below.
                    unit = null;
                }
                // 否则 -> ToastUtils.showGroupResToast(subView, R.string.common_comment_toast_review_delete_success)
                if (unit == null) ToastUtils.showGroupResToast(subView, R.string.common_comment_toast_review_delete_success);
            }
        }
        // 否则 -> it.getAction() -> TipActionsKt.showTipFromView(subView, a)
        else {
            boolean y;
            Unit unit;
            {
                TipAction a = it.getAction();
                y = a != null;
                if (y) {
                    TipActionsKt.showTipFromView(subView, a);
                    unit = Unit.INSTANCE;
                } else {
                    // The failure path mirrors the success one: a tip action wins, otherwise the
                    // delete-fail toast shows, so every failure gives some feedback.
                    unit = null;
                }
                // 否则 -> ToastUtils.showGroupResToast(subView, R.string.common_comment_toast_review_delete_fail)
                if (unit == null) ToastUtils.showGroupResToast(subView, R.string.common_comment_toast_review_delete_fail);
            }
        }
    }
}
