/*
 * Holds one reply to a video comment and derives display values from it: like-count text, delete
 * and like permissions, and an author label that depends on whether UserManager's current user
 * wrote the reply.
 */
package com.solrenix.film.video.data

import com.helper.StringResources
import com.common.hasFlag
import com.app.core.AppContext
import com.app.core.UserManager
import com.solrenix.film.video.R
import com.pelnemex.toTimeAgo

data class VideoCommentReply(
    val id: String,
    val content: String,
    val createdAt: Long,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val isDeleted: Boolean = false,
    val canDelete: Boolean = false,
    val user: VideoCommentUser,
    val target: VideoCommentUser = VideoCommentUser(),
    val url: String = "",
    val states: Int = 0,
    var commentId: String = "",
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var hasLike: Boolean = false

    /**
     * Computed once at construction: 3 gives "3", while 0 or a negative count gives empty text.
     */
    val likeCountText = if (likeCount > 0) likeCount.toString() else ""

    val canDeleteX: Boolean
        get() = !isDeleted && canDelete

    /**
     * An own reply naming a different target gives the 'my target' text with that nickname,
     * otherwise 'my reply'; other authors get both nicknames when a target is named, else just
     * their own nickname.
     */
    val replyTargetNickname: String
        get() = if (user.userId == UserManager.userId) {
            if (target.nickname.isNotEmpty() && target.userId != user.userId)
                StringResources.getString(R.string.common_comment_my_target_nickname).format(target.nickname)
            else StringResources.getString(R.string.common_comment_my_reply)
        } else if (target.nickname.isNotEmpty()) {
            StringResources.getString(R.string.common_comment_target_nickname).format(
                user.nickname,
                target.nickname
            )
        } else {
            user.nickname
        }

    /**
     * Uses the same branches as replyTargetNickname, so both return equal strings for the same
     * state.
     */
    val userTargetNickname: String
        get() = if (user.userId == UserManager.userId) {
            if (target.nickname.isNotEmpty() && target.userId != user.userId)
                StringResources.getString(R.string.common_comment_my_target_nickname).format(target.nickname)
            else StringResources.getString(R.string.common_comment_my_reply)
        } else if (target.nickname.isNotEmpty()) {
            StringResources.getString(R.string.common_comment_target_nickname).format(
                user.nickname,
                target.nickname
            )
        } else {
            user.nickname
        }

    /**
     * Bits of states are tested with hasFlag: 0b01 for adminState, 0b10 for noReplyState.
     */
    val adminState: Boolean
        get() = states.hasFlag(0b01)

    val noReplyState: Boolean
        get() = states.hasFlag(0b10)

    val canLikeX: Boolean
        get() = !isDeleted && !noReplyState

    val createdTime: String
        get() = createdAt.toTimeAgo(AppContext.application)
}
