package com.solrenix.film.video.ui.review;

import com.solrenix.film.video.data.VideoCommentItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/* Equal to any comment item carrying the given id, so it can be used to look up a list index. */
public final class CommentIdMatcher {
    public final String commentId;

    public CommentIdMatcher(String str) {
        this.commentId = str;
    }

    /**
     * Equality runs one way: only this matcher's equals checks the id. Null ids compare through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        return (obj instanceof VideoCommentItem) && Intrinsics.areEqual(this.commentId, ((VideoCommentItem) obj).getId());
    }
}
