/*
 * Applies the outcome of deleting a reply shown by a ReplyView. On success it finds the reply by
 * id in the adapter of the enclosing RecyclerView. It then marks the reply false in the owner's
 * deletable map, removes the row, notifies the adapter and publishes an update event. On both
 * paths a tip action from the result goes to the owner, and a success or failure toast appears
 * only when there was no action.
 */
package com.solrenix.film.video.ui.review;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.velmetia.EventBus;
import kotlin.jvm.functions.Function1;
import com.syrerix.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.R;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ReplyDeleteResultHandler extends Lambda implements Function1 {
    final ReplyView owner;
    /**
     * Id of the deleted reply; used to find the row and as the key in the peekStateCanDelete map.
     */
    final String replyId;

    public ReplyDeleteResultHandler(ReplyView replyView, String str) {
        super(1);
        owner = replyView;
        replyId = str;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        // Used as a marker: null means no tip action was handled, so a default toast is shown.
        Unit list;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            ViewParent parent = owner.getParent();
            // The view's direct parent must be a RecyclerView with a BaseListAdapter. Otherwise
            // the method returns with no list change, no action handling and no toast.
            RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
            RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
            BaseListAdapter baseListAdapter = adapter instanceof BaseListAdapter ? (BaseListAdapter) adapter : null;
            if (baseListAdapter == null) {
                return;
            }
            ArrayList arrayList = baseListAdapter.items;
            // indexOf calls the matcher's equals on each element. For items with ids 7 and 9 and
            // replyId 9, the index is 1.
            int index = CollectionsKt.indexOf(arrayList, new ReplyIdMatcher(replyId));
            // A missing id gives -1: the list and map are untouched, but the action or success
            // toast below still runs.
            if (index >= 0) {
                ReplyView.peekStateCanDelete(owner).put(replyId, Boolean.FALSE);
                arrayList.remove(index);
                // The same index is used for removal and notification, so adapter positions stay
                // in step with the list.
                baseListAdapter.notifyItemRemoved(index);
                // This is the same event string that VideoReplyResultHandler publishes after a
                // reply is posted.
                EventBus.publish("eventUpdateReplyVideo");
            }
            TipAction action = it.getAction();
            if (action == null) {
                list = null;
            } else {
                TipActionsKt.handleViewAction(
                    this.owner,
                    action
                );
                list = Unit.INSTANCE;
            }
            // The success toast is shown only when the result carried no tip action.
            if (list == null) {
                ToastUtils.showGroupResToast(this.owner, R.string.common_comment_toast_review_delete_success);
                return;
            }
            return;
        }
        // Failure path: no list change, only the action or the failure toast.
        TipAction action2 = it.getAction();
        if (action2 == null) {
            list = null;
        } else {

            TipActionsKt.handleViewAction(
                this.owner,
                action2
            );
            list = Unit.INSTANCE;

        }
        // The failure toast is shown only when no tip action was handled.
        if (list == null) {
            ToastUtils.showGroupResToast(this.owner, R.string.common_comment_toast_review_delete_fail);
        }
    }

    // invoke
    @Override
    public Object invoke(Object obj) {
        // Function1 bridge: casts the argument and always returns Unit.INSTANCE.
        invoke((XuSimpleNullResult)obj);
        return Unit.INSTANCE;
    }
}
