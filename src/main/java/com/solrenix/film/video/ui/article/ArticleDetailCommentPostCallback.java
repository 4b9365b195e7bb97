/*
 * Handles the result of posting a comment from the article detail screen. On success it closes the
 * owner's input dialog, hides the comment adapter's footer and inserts the returned comment into
 * the adapter's list. In every case it then shows any tip action the result carries. The success
 * toast appears only when the result has no action, so the toast and the tip never show together.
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

public final class ArticleDetailCommentPostCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ArticleDetailActivity owner;

    public ArticleDetailCommentPostCallback(ArticleDetailActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the untyped Function1 call: it casts the argument and delegates, so an
        // argument of any other type fails with ClassCastException.
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<ArticleCommentItem> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            if (it.getAction() == null) {
                ToastUtils.showContextResToast(owner, R.string.common_comment_toast_review_success);
            }
            if (owner.commentInputDialogLazy.getValue().isShowing()) {
                owner.commentInputDialogLazy.getValue().clearAndDismiss();
            }
            owner.commentAdapter.setFooterVisible(false);
            ArrayList<Object> arrayList = owner.commentAdapter.items;
            ArticleCommentItem data = it.getData();
            // A success result with null data throws NullPointerException here, before the list is
            // touched.
            Intrinsics.checkNotNull(data);
            // Inserting at index 1 keeps whatever sits at index 0 in front, and needs the list to
            // hold at least one item already; notifyItemInserted below must use the same index.
            arrayList.add(1, data);
            owner.commentAdapter.notifyItemInserted(1);
        }
        TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.showTip(owner, action);
        }
    }
}
