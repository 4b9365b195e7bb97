/*
 * Serves as a search key. Comparing it with equals matches any VideoCommentReply whose id equals
 * the stored reply id, so a list indexOf can find a reply by id alone.
 */
package com.solrenix.film.video.ui.review;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VideoCommentReply;

import org.jetbrains.annotations.Nullable;

// 回复id匹配器
public final class ReplyIdMatcher {

    // 回复id
    public final String replyId;

    public ReplyIdMatcher(String str) {
        this.replyId = str;
    }

    // equals
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof VideoCommentReply) {
            String id = ((VideoCommentReply) obj).getId();
            // areEqual treats two nulls as equal, so a null replyId matches a reply with a null
            // id.
            return Intrinsics.areEqual(this.replyId, id);
        }
        // Null and non-reply objects never match.
        return false;
    }

}
