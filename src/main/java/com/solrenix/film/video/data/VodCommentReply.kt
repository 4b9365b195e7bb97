package com.solrenix.film.video.data

import com.app.core.UserManager
import com.helper.StringResources
import com.solrenix.film.video.R

/**
 * A reply under a film review, from user to target; states as in VodCommentItem. hasLike is
 * declared in the body, so equals, hashCode and copy ignore it.
 */
data class VodCommentReply(
    val id: String,
    val content: String = "",
    val createdAt: Long = 0L,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val isDeleted: Boolean = false,
    val canDelete: Boolean = false,
    val user: VideoCommentUser = VideoCommentUser(),
    val target: VideoCommentUser = VideoCommentUser(),
    val url: String = "",
    val states: Int = 0,
    var commentId: String = "",
) {
    var hasLike: Boolean = false

    val adminState: Boolean get() = states and 1 != 0
    val noReplyState: Boolean get() = states and 2 != 0
    val canLikeX: Boolean get() = !isDeleted && !noReplyState
    val canDeleteX: Boolean get() = !isDeleted && canDelete
    val likeCountText: String get() = if (likeCount > 0) likeCount.toString() else ""

    /** "我", "我 回复 X", "A 回复 B" or the author's name, as the reply rows show it. */
    val replyTargetNickname: String get() = userTargetNickname

    val userTargetNickname: String
        get() = if (user.userId == UserManager.userId) {
            if (target.nickname.isNotEmpty() && target.userId != user.userId)
                StringResources.getString(R.string.common_comment_my_target_nickname).format(target.nickname)
            else StringResources.getString(R.string.common_comment_my_reply)
        } else if (target.nickname.isNotEmpty()) {
            StringResources.getString(R.string.common_comment_target_nickname).format(user.nickname, target.nickname)
        } else {
            user.nickname
        }
}
