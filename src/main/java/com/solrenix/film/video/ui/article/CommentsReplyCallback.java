/*
 * Handles the result of posting a reply on ArticleCommentsActivity. On success it toasts, closes
 * the dialog held in the replyAdapter field if it is showing, and publishes the
 * "eventUpdateReplyArticle" event on EventBus. On failure it shows only the tip action, if
 * present.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.velmetia.EventBus;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommentsReplyCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ArticleCommentsActivity owner;

    public CommentsReplyCallback(ArticleCommentsActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<ArticleCommentReply> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            // The returned ArticleCommentReply data is never read here, so a success with null
            // data passes without error.
            ToastUtils.showContextResToast(owner, R.string.common_comment_toast_reply_success);
            if (owner.replyAdapter.getValue().isShowing()) {
                owner.replyAdapter.getValue().clearAndDismiss();
            }
            // Unlike CommentsPostCallback, no list is changed here; the only outward signal
            // besides the toast and dismissal is this published event name.
            EventBus.publish("eventUpdateReplyArticle");
        } else {
            TipAction action = it.getAction();
            if (action != null) {
                TipActionsKt.showTip(owner, action);
            }
        }
    }
}
