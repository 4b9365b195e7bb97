/*
 * Search key for finding a reply by id in an adapter list; an indexOf over the list calls this
 * object's equals on each item.
 */
package com.solrenix.film.video.ui.article;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.ArticleCommentReply;

import org.jetbrains.annotations.Nullable;

public final class ReplyIdMatcher {
    public final String id;

    public ReplyIdMatcher(String str) {
        this.id = str;
    }

    // Matches a reply whose id equals the given one.
    @Override
    public final boolean equals(@Nullable Object obj) {
        // areEqual also treats two null ids as equal, so a null key matches a reply whose id is
        // null.
        return (obj instanceof ArticleCommentReply) && Intrinsics.areEqual(this.id, ((ArticleCommentReply) obj).getId());
    }
}
