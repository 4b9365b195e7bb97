/*
 * Reacts to a comment event on the article detail screen. It stores the event's reply id on the
 * activity and then opens the reply input dialog aimed at that comment and its author's nickname.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.selbenor.ReplyDialog;
import kotlin.jvm.functions.Function1;
import com.log.Logger2;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.data.ArticleCommentEvent;
import com.calnodor.regex.StringUtils;

public final class ArticleCommentEventHandler extends Lambda implements Function1 {
    final ArticleDetailActivity activity;

    public ArticleCommentEventHandler(ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.activity = articleDetailActivity;
    }

    public final void invoke(ArticleCommentEvent articleCommentEvent) {
        Logger2.log("eventComment " + articleCommentEvent);
        // Events without a comment id are logged but otherwise ignored, so neither the stored
        // reply target nor the dialog changes.
        if (StringUtils.isEmpty(articleCommentEvent.getCommentId())) {
            return;
        }
        this.activity.replyTargetId = articleCommentEvent.getReplyId();
        ((ReplyDialog) this.activity.replyInputDialogLazy.getValue()).showReplyTo(articleCommentEvent.getCommentId(), articleCommentEvent.getNickname());
    }

    @Override
    public Object invoke(Object o) {
        invoke((ArticleCommentEvent) o);
        return Unit.INSTANCE;
    }
}
