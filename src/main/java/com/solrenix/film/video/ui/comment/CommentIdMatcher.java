package com.solrenix.film.video.ui.comment;

import com.solrenix.film.video.data.VodCommentItem;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * Equals any {@link VodCommentItem} with the given id, so it can be used in an indexOf lookup.
 */
public final class CommentIdMatcher {
   public final String commentId;

   public CommentIdMatcher(String id) {
      this.commentId = id;
   }

   /**
    * Only a VodCommentItem with an equal id counts as equal. Everything else, null included, is
    * unequal.
    */
   @Override
   public final boolean equals(@Nullable Object other) {
      if(other instanceof VodCommentItem && Intrinsics.areEqual(this.commentId, ((VodCommentItem)other).getId())) {
         return true;
      } else {
         return false;
      }
   }
}
