/*
 * Handles the result of deleting one comment shown by a CommentItemView. On success it finds the
 * RecyclerView holding the view and removes the matching item from that adapter's list. It then
 * marks the comment as no longer deletable and shows either the server's tip action or a default
 * success toast. On failure it shows the tip action or, without one, a default failure toast.
 */
package com.solrenix.film.video.ui.article;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.syrerix.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.R;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CommentDeleteResultHandler extends Lambda implements Function1 {
    final String commentId;
    final CommentItemView view;

    public CommentDeleteResultHandler(CommentItemView commentItemView, String str) {
        super(1);
        this.view = commentItemView;
        this.commentId = str;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        Unit unit;
        Unit unit2;
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            // A parent that is not a RecyclerView, or an adapter that is not a BaseListAdapter,
            // ends the handler on the next steps with no message at all.
            ViewParent parent = this.view.getParent();
            RecyclerView.Adapter adapter = null;
            if (!(parent instanceof RecyclerView)) {
                parent = null;
            }
            RecyclerView recyclerView2 = (RecyclerView) parent;
            if (recyclerView2 != null) {
                adapter = recyclerView2.getAdapter();
            }
            BaseListAdapter baseListAdapter = (BaseListAdapter) (!(adapter instanceof BaseListAdapter) ? null : adapter);
            if (baseListAdapter == null) {
                return;
            }
            ArrayList list = baseListAdapter.items;
            // CommentIdMatcher's equals is compared against each list item. -1 means the comment
            // is no longer in the list; then nothing is removed, but the success message below is
            // still shown.
            int indexOf = CollectionsKt.indexOf(list, new CommentIdMatcher(this.commentId));
            if (indexOf >= 0) {
                list.remove(indexOf);
                // Notifying right after the removal keeps the adapter in step with its list; for
                // example, removing index 2 takes that row away and shifts later rows up by one.
                baseListAdapter.notifyItemRemoved(indexOf);
                CommentItemView.peekStateCanDelete(this.view).put(this.commentId, Boolean.FALSE);
            }
            TipAction action = xuSimpleNullResult.getAction();
            if (action != null) {
                TipActionsKt.showTipFromView(this.view, action);
                unit2 = Unit.INSTANCE;
            } else {
                unit2 = null;
            }
            // unit2 is non-null exactly when a tip action was shown, so the default success toast
            // appears only without one.
            if (unit2 == null) {
                ToastUtils.showGroupResToast(this.view, R.string.common_comment_toast_review_delete_success);
                return;
            }
            return;
        }
        TipAction action2 = xuSimpleNullResult.getAction();
        if (action2 != null) {
            TipActionsKt.showTipFromView(this.view, action2);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // The same rule holds on failure: the default failure toast appears only when no tip
        // action was shown.
        if (unit == null) {
            ToastUtils.showGroupResToast(this.view, R.string.common_comment_toast_review_delete_fail);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}
