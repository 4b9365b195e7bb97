/*
 * Lets a list search find a comment by id by standing in for the item being looked for.
 */
package com.solrenix.film.video.ui.thread;

import com.solrenix.film.video.data.ThreadCommentItem;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

// Equal to any ThreadCommentItem whose id is commentId.
public final class CommentIdMatcher {

    public final String commentId;

    public CommentIdMatcher(String commentId) {
        this.commentId = commentId;
    }

    /**
     * Only matcher.equals(item) is defined. Values that are not a ThreadCommentItem never match,
     * and a null commentId matches items with a null id.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof ThreadCommentItem) {
            String id = ((ThreadCommentItem) other).getId();
            return Objects.equals(commentId, id);
        }
        return false;
    }
}
