/*
 * Applies the result of posting a comment on a thread article. On success the input dialog is
 * cleared and dismissed if it is showing, the comment adapter leaves its loading state, and the
 * new comment is inserted at position 1 of its list. A tip action from the result is shown in
 * either outcome.
 */
package com.solrenix.film.video.ui.thread;

import com.c.data.XuSimpleNullResult;
import com.selbenor.CommentDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ThreadArticleCommentResultHandler extends Lambda implements Function1 {

    final ThreadArticleActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult<ThreadCommentItem>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<ThreadCommentItem> xuSimpleNullResult) {
        if (xuSimpleNullResult.isSuccess()) {
            // When a tip action is present, the success toast is skipped and only the tip below
            // appears.
            if (xuSimpleNullResult.getAction() == null) {
                ToastUtils.showContextResToast(activity, R.string.common_comment_toast_review_success);
            }
            if (((CommentDialog) activity.commentInputDialog.getValue()).isShowing()) {
                ((CommentDialog) activity.commentInputDialog.getValue()).clearAndDismiss();
            }
            activity.commentAdapter.setLoading(false);
            ArrayList<Object> arrayList = activity.commentAdapter.items;
            ThreadCommentItem data = xuSimpleNullResult.getData();
            // A success without data throws NullPointerException here, before anything is
            // inserted.
            Objects.requireNonNull(data);
            // Position 1 keeps the list's first entry in place; add throws
            // IndexOutOfBoundsException if the list is empty.
            arrayList.add(1, data);
            activity.commentAdapter.notifyItemInserted(1);
        }
        var action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTip(activity, action);
        }
    }

    public ThreadArticleCommentResultHandler(ThreadArticleActivity threadArticleActivity) {
        super(1);
        this.activity = threadArticleActivity;
    }
}
