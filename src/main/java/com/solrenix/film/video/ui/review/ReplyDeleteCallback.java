/*
 * Handles the server's answer to deleting a reply shown by a CommentReplySubView inside a nested
 * reply list. On success it finds the reply through the sub view's RecyclerView adapter, clears
 * its deletable flag, removes it and notifies the adapter. When that list becomes empty, it also
 * hides an ancestor container. Either outcome ends with the result's tip action, or else a success
 * or failure toast.
 */
package com.solrenix.film.video.ui.review;

import android.view.View;
import android.view.ViewGroup;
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

public final class ReplyDeleteCallback extends Lambda implements Function1 {
    final String $replyId;
    final CommentReplySubView $subView;

    public ReplyDeleteCallback(CommentReplySubView commentReplySubView, String str) {
        super(1);
        this.$subView = commentReplySubView;
        this.$replyId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        if (it.isSuccess()) {
            ViewParent parent = this.$subView.getParent();
            RecyclerView parent2 = parent instanceof RecyclerView ? (RecyclerView) parent : null;
            RecyclerView.Adapter adapter = parent2 != null ? parent2.getAdapter() : null;
            BaseListAdapter baseListAdapter = adapter instanceof BaseListAdapter ? (BaseListAdapter) adapter : null;
            // If no BaseListAdapter is found, the callback ends here without any tip or toast.
            if (baseListAdapter == null) {
                return;
            }
            ArrayList list = baseListAdapter.items;
            // indexOf compares each item with a ReplyIdMatcher built from the reply id. A negative
            // index skips the removal, but the tip or toast below still shows.
            int indexOf = kotlin.collections.CollectionsKt.indexOf(list, new ReplyIdMatcher(this.$replyId));
            if (indexOf >= 0) {
                // Here the flag is cleared before the removal; both steps run only when the reply
                // was found.
                CommentReplySubView.canDeleteStateOf(this.$subView).setState(this.$replyId, Boolean.FALSE);
                list.remove(indexOf);
                baseListAdapter.notifyItemRemoved(indexOf);
                // Checked after the removal. Deleting the only remaining reply, at index 0 of a
                // one-item list, leaves the list empty and triggers the hide.
                if (list.isEmpty()) {
                    // Hide the reply container once its last reply is gone
                    ViewParent parent3 = this.$subView.getParent().getParent().getParent();
                    // The view three parents above the sub view is hidden only when it is a
                    // ViewGroup; otherwise nothing changes.
                    View viewGroup = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;
                    if (viewGroup != null) {
                        viewGroup.setVisibility(View.GONE);
                    }
                }
            }
            TipAction action = it.getAction();
            if (action != null) {
                TipActionsKt.showTipFromView(this.$subView, action);
                return;
            } else {
                ToastUtils.showGroupResToast(this.$subView, R.string.common_comment_toast_review_delete_success);
                return;
            }
        }
        // On failure nothing is removed. The server's tip action takes precedence over the generic
        // failure toast.
        TipAction action2 = it.getAction();
        if (action2 != null) {
            TipActionsKt.showTipFromView(this.$subView, action2);
        } else {
            ToastUtils.showGroupResToast(this.$subView, R.string.common_comment_toast_review_delete_fail);
        }
    }
}
