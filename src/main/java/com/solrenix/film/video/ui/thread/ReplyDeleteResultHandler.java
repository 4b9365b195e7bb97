/*
 * Handles the outcome of deleting one reply shown by a ReplyView inside a RecyclerView. On success
 * it finds the reply by id in the parent adapter's item list, marks it as no longer deletable,
 * removes it, notifies the adapter and publishes "eventUpdateReplyThread". It then shows the
 * result's TipAction or, without one, a delete-success toast. On failure it shows the TipAction
 * or, without one, a delete-failed toast.
 */
package com.solrenix.film.video.ui.thread;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.velmetia.EventBus;
import kotlin.collections.CollectionsKt;
import com.syrerix.BaseListAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReplyDeleteResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ReplyView owner;
    final String replyId;

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            ViewParent parent = this.owner.getParent();
            Unit unit = null;
            RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
            RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
            BaseListAdapter baseListAdapter = adapter instanceof BaseListAdapter ? (BaseListAdapter) adapter : null;
            // If the view has no RecyclerView parent, or the parent's adapter is not a
            // BaseListAdapter, it returns here, and no tip or toast is shown for the successful
            // delete.
            if (baseListAdapter == null) {
                return;
            }
            ArrayList<Object> arrayList = baseListAdapter.items;
            final String str = this.replyId;
            // matches the reply whose id equals the deleted one
            int index = CollectionsKt.indexOf(arrayList, new Object() {
                // ArrayList.indexOf calls this probe's equals with each element in turn, so only a
                // ThreadCommentReply whose getId equals replyId matches. Intrinsics.areEqual also
                // treats two null ids as equal.
                @Override
                public final boolean equals(@Nullable Object other) {
                    if (other instanceof ThreadCommentReply) {
                        String id = ((ThreadCommentReply) other).getId();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str, id)) {
                            return true;
                        }
                    }
                    return false;
                }
            });
            // A negative index means the reply is no longer in the list. Then nothing is removed
            // and no event is sent, but the tip or success toast still follows.
            if (index >= 0) {
                ReplyView.canDeleteStateOf(this.owner).put(this.replyId, Boolean.FALSE);
                arrayList.remove(index);
                // The item is removed before notifying so the adapter's count already matches. For
                // example, deleting index 3 of 10 leaves 9 items and animates only position 3.
                baseListAdapter.notifyItemRemoved(index);
                EventBus.publish("eventUpdateReplyThread");
            }
            TipAction action = xuSimpleNullResult.getAction();
            if (action != null) {
                TipActionsKt.showTipFromView(this.owner, action);
                unit = Unit.INSTANCE;
            }
            // unit stays null only when no TipAction was shown, which makes the success toast the
            // fallback.
            if (unit == null) {
                ToastUtils.showGroupResToast(this.owner, R.string.common_comment_toast_review_delete_success);
                return;
            }
            return;
        }
        TipAction action2 = xuSimpleNullResult.getAction();
        Unit unit2 = null;
        if (action2 != null) {
            TipActionsKt.showTipFromView(this.owner, action2);
            unit2 = Unit.INSTANCE;
        }
        // The same fallback rule applies on failure: the delete-failed toast appears only when the
        // result had no action to show.
        if (unit2 == null) {
            ToastUtils.showGroupResToast(this.owner, R.string.common_comment_toast_review_delete_fail);
        }
    }

    public ReplyDeleteResultHandler(ReplyView replyView, String str) {
        super(1);
        this.owner = replyView;
        this.replyId = str;
    }
}
