/*
 * Handles the result of posting a comment on ArticleCommentsActivity. On success it always toasts,
 * closes the input dialog held in the commentAdapter field if it is showing, hides the listAdapter
 * footer and inserts the returned comment. On failure it shows only the tip action, if there is
 * one, and changes no list.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CommentsPostCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ArticleCommentsActivity owner;

    public CommentsPostCallback(ArticleCommentsActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<ArticleCommentItem> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            // Unlike ArticleDetailCommentPostCallback, the success toast here shows
            // unconditionally, and any action on a successful result is ignored.
            ToastUtils.showContextResToast(owner, R.string.common_comment_toast_review_success);
            if (owner.commentAdapter.getValue().isShowing()) {
                owner.commentAdapter.getValue().clearAndDismiss();
            }
            owner.listAdapter.setFooterVisible(false);
            ArrayList<Object> arrayList = owner.listAdapter.items;
            ArticleCommentItem data = it.getData();
            // A success result with null data throws NullPointerException here, before the list is
            // changed.
            Intrinsics.checkNotNull(data);
            // Index 1 leaves the item at index 0 first and needs at least one item already in the
            // list; notifyItemInserted must use the same index.
            arrayList.add(1, data);
            owner.listAdapter.notifyItemInserted(1);
        } else {
            TipAction action = it.getAction();
            if (action != null) {
                TipActionsKt.showTip(owner, action);
            }
        }
    }
}
