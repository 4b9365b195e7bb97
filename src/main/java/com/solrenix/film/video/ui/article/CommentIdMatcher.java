/*
 * Search key for finding a comment by id in an adapter list; an indexOf over the list calls this
 * object's equals on each item.
 */
package com.solrenix.film.video.ui.article;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.ArticleCommentItem;

import org.jetbrains.annotations.Nullable;

public final class CommentIdMatcher {
    public final String id;

    public CommentIdMatcher(String str) {
        this.id = str;
    }

    // Matches a comment whose id equals the given one.
    @Override
    public final boolean equals(@Nullable Object obj) {
        // areEqual also treats two null ids as equal, so a null key matches an item whose id is
        // null.
        return (obj instanceof ArticleCommentItem) && Intrinsics.areEqual(this.id, ((ArticleCommentItem) obj).getId());
    }
}
