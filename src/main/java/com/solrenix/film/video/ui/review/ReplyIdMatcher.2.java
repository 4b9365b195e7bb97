package com.solrenix.film.video.ui.review;

import com.solrenix.film.video.data.VideoCommentReply;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/* Equal to any reply carrying the given id, so it can be used to look up a list index. */
public final class ReplyIdMatcher {
    public final String replyId;

    public ReplyIdMatcher(String str) {
        this.replyId = str;
    }

    /**
     * Equality runs one way: only this matcher's equals checks the id. Null ids compare through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        return (obj instanceof VideoCommentReply) && Intrinsics.areEqual(this.replyId, ((VideoCommentReply) obj).getId());
    }
}
