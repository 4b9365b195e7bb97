/*
 * Applies the result of a like toggle to a CommentDetailView. On success the boolean data is the
 * new like state. That state sets the like text's selected flag and, when the view has a bound
 * item, the count shown. Any tip action in the result is shown whether or not the call succeeded.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.app.tips.TipActionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommentDetailLikeCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CommentDetailView owner;

    public CommentDetailLikeCallback(CommentDetailView commentDetailView) {
        super(1);
        this.owner = commentDetailView;
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            Boolean data = it.getData();
            // A success result with null data throws NullPointerException here, before the view
            // changes.
            Intrinsics.checkNotNull(data);
            boolean state = data.booleanValue();
            ArticleCommentItem item = this.owner.binding.getItem();
            if (item != null) {
                // The stored count holds the user's like when the comment loaded liked, so it moves
                // only when the state differs: a stored 4 loaded unliked shows "5" when liked, a
                // stored 5 loaded liked shows "4" when unliked.
                int count = item.getLikeCount() + (state ? 1 : 0) - (item.getHasLike() ? 1 : 0);
                CommentDetailView commentDetailView = this.owner;
                String str = "";
                // A count of zero or less leaves the text empty rather than showing "0". For
                // example, a stored 1 loaded liked and now unliked gives 1 + 0 - 1 = 0, so the
                // label is empty.
                if (count > 0) {
                    str = String.valueOf(count);
                }
                commentDetailView.binding.likeText.setText(str);
            }
            // This runs even without a bound item, so the selected look still follows the server's
            // state when no count can be computed.
            this.owner.binding.likeText.setSelected(state);
        }
        TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.showTipFromView(this.owner, action);
        }
    }
}
