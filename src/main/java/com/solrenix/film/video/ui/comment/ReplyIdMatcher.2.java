package com.solrenix.film.video.ui.comment;

import com.solrenix.film.video.data.VodCommentReply;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

// Equal to any VodCommentReply whose id matches, so it can be used for index lookups.
public final class ReplyIdMatcher {

    public final String replyId;

    public ReplyIdMatcher(String replyId) {
        this.replyId = replyId;
    }

    /**
     * Only a VodCommentReply whose id equals replyId matches. Any other type, including another
     * matcher, compares unequal.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (!(other instanceof VodCommentReply)) return false;
        {
            VodCommentReply it = (VodCommentReply) other;
            // it.id == replyId
            boolean matches = Intrinsics.areEqual(replyId, it.getId());
            if (matches) return true;
        }
        return false;
    }
}
