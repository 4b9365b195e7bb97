/*
 * An interactive message entry that carries the display-ready fields a list row needs. The flags,
 * the avatar URL and the title are fixed at construction. The refer and type texts are recomputed
 * from type on each access.
 */
package com.solrenix.film.user.data

import com.lorvevex.util.DomainGroupStore
import com.resource.getString2
import com.solrenix.film.user.R

data class MsgInteractiveItem(
    val id: String,
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val title: String = "",
    val refer: String = "",
    val content: String = "",
    val createdAt: Long,
    val createdAtText: String,
    val type: Int = 0,
    var isRead: Boolean = false,
    val url: String = ""
) {
    val showRefer = refer.isNotEmpty()
    val showContent = content.isNotEmpty()
    val showTitle = title.isNotEmpty()
    /**
     * Resolved once through DomainGroupStore from the path and group. Since it is not a
     * constructor parameter, data-class equality ignores it.
     */
    val avatar = DomainGroupStore.resolveUrl(avatarPath, avatarGroup)

    val titleText = R.string.user_msg_refer_title.getString2().format(title)

    /**
     * For codes 11 and 12, the refer text is placed into a format string. For any other type, the
     * content is shown as-is.
     */
    val referText
        get() = when (type) {
            11 -> R.string.user_msg_refer_comment.getString2().format(refer)
            12 -> R.string.user_msg_refer_reply.getString2().format(refer)
            else -> content
        }

    /**
     * Only codes 11, 21, 12 and 22 have labels. Any other type yields an empty string.
     */
    val typeText
        get() = when (type) {
            11 -> R.string.user_msg_comment_like.getString2()
            21 -> R.string.user_msg_comment_reply.getString2()
            12 -> R.string.user_msg_reply_like.getString2()
            22 -> R.string.user_msg_reply_reply.getString2()
            else -> ""
        }
}
