package com.solrenix.film.user.data

import com.lorvevex.util.DomainGroupStore
import com.solrenix.film.user.R

/**
 * 用户中心的菜单项.
 */
data class UserMenuItem(
    /**标题*/
    val title: String,
    /**描述*/
    val desc: String? = null,
    /**左侧图片地址(图标或头像)*/
    val imagePath: String? = null,
    val imageGroup: String? = null,
    /**直接跳转地址*/
    val url: String? = null,
    /**标识*/
    val sku: String = "",
    /**角标数量*/
    val badge: Int = 0,
    /**左侧图标*/
    val imageIcon: Int = 0,
    /**是否显示右侧图标*/
    val showRightIcon: Boolean = true,
    /**排序*/
    val sort: Int
) {
    /** A menu row with its left icon, as the mine tab builds them. */
    constructor(title: String, desc: String?, url: String?, sku: String, leftIcon: Int, sort: Int) :
        this(title, desc, null, null, url, sku, 0, leftIcon, true, sort)

    /**角标*/
    val badgeText: String = if (badge > 99) "99+" else "$badge"

    /**右侧图标*/
    val rightIconResId = if (showRightIcon) R.drawable.commondm_ic_back_right else 0

    /**左侧图片地址*/
    val image: String? get() = DomainGroupStore.resolveUrl(imagePath, imageGroup)

    /**
     * Badge values above 99 show as "99+" (120 gives "99+", 5 gives "5"). badgeText and
     * rightIconResId are fixed at construction, while image is resolved on every read.
     */
    companion object {
        /**消息菜单的标识*/
        const val SKU_MESSAGE = "msg"

        /**标记消息已读的标识*/
        const val EVENT_READ_MESSAGE = "event_read_message"
    }
}
