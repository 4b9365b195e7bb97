package com.solrenix.film.video.ui.comment;

import com.solrenix.film.video.data.VodCommentReply;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * Equals any {@link VodCommentReply} with the given id, so it can be used in an indexOf lookup.
 */
public final class ReplyIdMatcher {
   public final String replyId;

   public ReplyIdMatcher(String id) {
      this.replyId = id;
   }

   /**
    * Only a VodCommentReply with an equal id counts as equal. Everything else, null included, is
    * unequal.
    */
   @Override
   public final boolean equals(@Nullable Object other) {
      if(other instanceof VodCommentReply && Intrinsics.areEqual(this.replyId, ((VodCommentReply)other).getId())) {
         return true;
      } else {
         return false;
      }
   }
}
