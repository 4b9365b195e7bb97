package com.solrenix.film.video.data

import com.app.core.AppContext
import com.app.core.UserManager
import com.common.hasFlag
import com.helper.StringResources
import com.lorvevex.util.DomainGroupStore
import com.pelnemex.format.DateTimeFormatUtils
import com.solrenix.film.video.R

/**
 * A comment under a thread with its first replies; states bit 1 marks an admin, bit 2 blocks
 * replies and likes. hasLike is declared in the body, so equals, hashCode and copy ignore it.
 */
data class ThreadCommentItem(
    val id: String,
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val createdAt: Long = 0L,
    val content: String = "",
    val role: Int = 0,
    val replyCount: Int = 0,
    val likeCount: Int = 0,
    val isDeleted: Boolean = false,
    val canDelete: Boolean = false,
    val replies: List<ThreadCommentReply> = emptyList(),
    val url: String = "",
    val states: Int = 0,
) {
    var hasLike: Boolean = false

    val avatar: String? get() = DomainGroupStore.buildImageUrl(avatarPath, avatarGroup)
    val userNickname: String
        get() = if (userId == UserManager.userId) StringResources.getString(R.string.common_comment_my_comment) else nickname
    val adminState: Boolean get() = states.hasFlag(1)
    val noReplyState: Boolean get() = states.hasFlag(2)
    val canLikeX: Boolean get() = !isDeleted && !noReplyState
    val canDeleteX: Boolean get() = !isDeleted && canDelete
    val likeCountText: String get() = if (likeCount > 0) likeCount.toString() else ""
    val createdTime: String get() = DateTimeFormatUtils.formatTimeAgo(createdAt, AppContext.getApplication())
}
