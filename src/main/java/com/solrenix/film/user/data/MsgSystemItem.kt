/*
 * Holds one system message for display, resolving its icon and image path and group pairs into
 * addresses through DomainGroupStore once at construction, then deriving whether an image exists
 * and which link icon to show; only isRead can change later.
 */
package com.solrenix.film.user.data

import com.lorvevex.util.DomainGroupStore
import com.solrenix.film.user.R

data class MsgSystemItem(
    val id: String,
    val title: String,
    val content: String = "",
    val createdAt: Long,
    val createdAtText: String,
    val iconPath: String = "",
    val iconGroup: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val type: Int = 0,
    var isRead: Boolean = false,
    val url: String = ""
) {
    /** 图标地址 */
    val icon: String? = DomainGroupStore.resolveUrl(iconPath, iconGroup)

    /** 通知图片地址 */
    val image: String? = DomainGroupStore.resolveUrl(imagePath, imageGroup)

    /**是否有通知图片*/
    val hasImage = !image.isNullOrEmpty()

    /** 有链接时显示的图标, 无链接为 0 */
    val linkResId = if (url.isNotEmpty()) {
        R.drawable.commondm_ic_back_right_6
    } else {
        // Zero means no link icon; any non-empty url, even one of only spaces, gets the arrow
        // drawable.
        0
    }
}
