/*
 * Holds one video comment with its replies and turns raw fields into display values. The avatar
 * URL and like text are built once in the constructor, while the nickname, time and state checks
 * run anew on each read. roleResId can only be set inside the class.
 */
package com.solrenix.film.video.data

import com.app.core.AppContext
import com.app.core.UserManager
import com.lorvevex.util.DomainGroupStore
import com.helper.StringResources
import com.common.hasFlag
import com.solrenix.film.video.R
import com.pelnemex.format.DateTimeFormatUtils

data class VideoCommentItem(
    val id: String,
    val userId: String,
    val nickname: String,
    val avatarPath: String = "",

    val avatarGroup: String = "",

    val createdAt: Long,

    /** 评论内容 */
    val content: String,

    val role: Int = 0,

    /** 子评论数量 */
    val replyCount: Int = 0,
    /** 点赞数 */
    val likeCount: Int = 0,
    /** 是否已删除 */
    val isDeleted: Boolean = false,
    /** 当前用户是否可删除 */
    val canDelete: Boolean = false,
    /** 子评论列表 */
    val replies: List<VideoCommentReply> = emptyList(),

    val url: String ="",

    val states: Int = 0,

) : VideoListItem {

    /** 当前用户是否已点赞 */
    var hasLike: Boolean = false

    /** UI更新到内存的字段 */
    var roleResId: Int = 0
        private set

    /**
     * A deleted comment can never be deleted again, whatever canDelete says.
     */
    val canDeleteX: Boolean get() {
        if (isDeleted)return false;
        return canDelete
    }

    /**
     * Checked against the logged-in user on each read.
     */
    val userNickname: String get() = if (userId == UserManager.userId) StringResources.getString(R.string.common_comment_my_comment) else nickname
    val avatar: String? = DomainGroupStore.buildImageUrl(avatarPath, avatarGroup)
    val adminState: Boolean get() = states.hasFlag(1)
    /**
     * Liking is blocked for deleted comments and whenever noReplyState holds.
     */
    val canLikeX: Boolean get() = !isDeleted && !noReplyState;
    val noReplyState: Boolean get() = states.hasFlag(2)
    /**
     * A likeCount of 0 gives "", and 5 gives "5".
     */
    val likeCountText: String = if (likeCount > 0) likeCount.toString() else ""
    /**
     * Formatted on each read, so the relative age follows the current time.
     */
    val createdTime: String get() = DateTimeFormatUtils.formatTimeAgo(createdAt, AppContext.getApplication())
}
