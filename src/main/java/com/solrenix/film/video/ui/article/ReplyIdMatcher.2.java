package com.solrenix.film.video.ui.article;

import com.solrenix.film.video.data.ArticleCommentReply;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * Equal to any ArticleCommentReply whose id matches the given one.
 */
public final class ReplyIdMatcher {
    public final String replyId;

    public ReplyIdMatcher(String replyId) {
        this.replyId = replyId;
    }

    /**
     * Anything that is not an ArticleCommentReply, null included, is never equal.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        // Otherwise, equality is decided by comparing replyId with the reply's own id.
        if ((obj instanceof ArticleCommentReply) && Intrinsics.areEqual(replyId, ((ArticleCommentReply) obj).getId())) {
            return true;
        }
        return false;
    }
}
