/*
 * Applies the result of a boolean request about one reply to a CommentReplySubView. On success it
 * stores the returned value under the reply id in the binder from
 * CommentReplySubView.hasLikeStateOf. On either outcome, a tip action carried by the result is
 * handed to the owner.
 */
package com.solrenix.film.video.ui.review;

import com.helper.ViewBinder;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class CommentReplyStatusHandler extends Lambda implements Function1 {
    /**
     * Key under which the returned value is stored in the binder.
     */
    final String replyId;
    /**
     * Sub-view that supplies the binder and receives any tip action.
     */
    final CommentReplySubView $owner;

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            ViewBinder hasLikeStateOf = CommentReplySubView.hasLikeStateOf(this.$owner);
            String str = replyId;
            Object data = xuSimpleNullResult.getData();
            // A success with null data throws NullPointerException here, before the binder is
            // written.
            Intrinsics.checkNotNull(data);
            hasLikeStateOf.put(str, data);
        }
        // Checked on both the success and the failure path, so a failed result can still surface
        // its action.
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.handleViewAction(
                this.$owner,
                action
            );
        }
    }

    public CommentReplyStatusHandler(CommentReplySubView commentReplySubView, String str) {
        super(1);
        $owner = commentReplySubView;
        this.replyId = str;
    }

    // invoke
    @Override
    public Object invoke(Object obj) {
        // Function1 bridge: an argument that is not an XuSimpleNullResult throws
        // ClassCastException; the result is always Unit.INSTANCE.
        invoke((XuSimpleNullResult)obj);
        return Unit.INSTANCE;
    }
}
