/*
 * Handles the result of deleting one comment shown by a CommentItemView. On success it removes
 * that comment's row from the BaseListAdapter of the RecyclerView that directly holds the view,
 * and stores FALSE for the id in the view's stateCanDeleteOf map. In both outcomes, a tip action
 * from the result takes the place of the success or failure toast.
 */
package com.solrenix.film.video.ui.thread;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.c.data.XuSimpleNullResult;
import kotlin.collections.CollectionsKt;
import com.syrerix.BaseListAdapter;
import com.solrenix.film.video.R;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CommentDeleteResultHandler extends Lambda implements Function1 {

    final CommentItemView view;
    final String commentId;

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult<Boolean>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        RecyclerView.Adapter adapter;
        BaseListAdapter baseListAdapter;
        // Despite its name, this local is only a flag: it becomes non-null once a tip action has
        // been shown, and that suppresses the toast.
        Unit view = null;
        if (xuSimpleNullResult.isSuccess()) {
            ViewParent parent = this.view.getParent();
            var recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
            if (recyclerView != null) {
                adapter = recyclerView.getAdapter();
            } else {
                adapter = null;
            }
            if (adapter instanceof BaseListAdapter) {
                baseListAdapter = (BaseListAdapter) adapter;
            } else {
                baseListAdapter = null;
            }
            // If the view is not a direct child of a RecyclerView, or its adapter is not a
            // BaseListAdapter, the handler returns here and neither a tip nor a toast appears.
            if (baseListAdapter == null) {
                return;
            }
            ArrayList items = baseListAdapter.items;
            // indexOf on a java.util list calls the matcher's equals with each item, giving the
            // index of the first item whose id is commentId, or -1 if there is none. In that case
            // nothing is removed, but the tip or toast still follows.
            int indexOf = CollectionsKt.indexOf(items, new CommentIdMatcher(this.commentId));
            if (indexOf >= 0) {
                items.remove(indexOf);
                baseListAdapter.notifyItemRemoved(indexOf);
                CommentItemView.stateCanDeleteOf(this.view).put(this.commentId, Boolean.FALSE);
            }
            var tipAction = xuSimpleNullResult.getAction();
            if (tipAction != null) {
                TipActionsKt.showTipFromView(this.view, tipAction);
                view = Unit.INSTANCE;
            }
            if (view == null) {
                ToastUtils.showGroupResToast(this.view, R.string.common_comment_toast_review_delete_success);
            }
            return;
        }
        var tipAction = xuSimpleNullResult.getAction();
        if (tipAction != null) {
            TipActionsKt.showTipFromView(this.view, tipAction);
            view = Unit.INSTANCE;
        }
        if (view == null) {
            ToastUtils.showGroupResToast(this.view, R.string.common_comment_toast_review_delete_fail);
        }
    }

    public CommentDeleteResultHandler(CommentItemView commentItemView, String str) {
        super(1);
        this.view = commentItemView;
        this.commentId = str;
    }
}
