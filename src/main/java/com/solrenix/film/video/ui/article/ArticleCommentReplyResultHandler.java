/*
 * Processes the result of posting a reply on the article detail screen. On success it confirms the
 * post, closes the reply dialog if it is open and reloads the comment list. Any tip action in the
 * result is shown afterwards, whether or not the post succeeded.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.selbenor.ReplyDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ArticleCommentReplyResultHandler extends Lambda implements Function1 {
    final ArticleDetailActivity activity;

    public ArticleCommentReplyResultHandler(ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.activity = articleDetailActivity;
    }

    public final void invoke(@NotNull XuSimpleNullResult<ArticleCommentReply> xuSimpleNullResult) {
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            // The default success toast appears only when the server sent no tip action, so the
            // toast and the tip are never shown together on success.
            if (xuSimpleNullResult.getAction() == null) {
                ToastUtils.showContextResToast(this.activity, R.string.common_comment_toast_reply_success);
            }
            // Reading the lazy creates the dialog if needed; the isShowing check keeps an
            // already-closed dialog from being cleared and dismissed again.
            if (((ReplyDialog) this.activity.replyInputDialogLazy.getValue()).isShowing()) {
                ((ReplyDialog) this.activity.replyInputDialogLazy.getValue()).clearAndDismiss();
            }
            // Reloading the comment list is what makes the newly posted reply visible.
            this.activity.loadComments(true);
        }
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}
