package com.solrenix.film.video.data

import com.lorvevex.util.DomainGroupStore

/**
 * A film review with its first replies; states bit 1 marks an admin, bit 2 blocks replies and likes.
 * hasLike is declared in the body, so equals, hashCode and copy ignore it.
 */
data class VodCommentItem(
    val id: String,
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val createdAt: Long = 0L,
    val content: String = "",
    val playTime: Int = 0,
    val role: Int = 0,
    val replyCount: Int = 0,
    val likeCount: Int = 0,
    val isDeleted: Boolean = false,
    val canDelete: Boolean = false,
    val replies: List<VodCommentReply> = emptyList(),
    val url: String = "",
    val states: Int = 0,
) {
    var hasLike: Boolean = false

    val avatar: String? get() = DomainGroupStore.buildImageUrl(avatarPath, avatarGroup)
    val adminState: Boolean get() = states and 1 != 0
    val noReplyState: Boolean get() = states and 2 != 0
    val canLikeX: Boolean get() = !isDeleted && !noReplyState
    val canDeleteX: Boolean get() = !isDeleted && canDelete
    val likeCountText: String get() = if (likeCount > 0) likeCount.toString() else ""
}
