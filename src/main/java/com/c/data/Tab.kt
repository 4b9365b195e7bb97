/*
 * Holds one tab's label, type, adult flag, channel and link, and builds its selected and
 * unselected icon URLs from stored path and group pairs.
 */
package com.c.data

import com.lorvevex.util.DomainGroupStore

/**
 * The icon URLs are not stored: each read of iconActive or iconNormal calls
 * DomainGroupStore.resolveUrl again.
 */
data class Tab(
    val name: String,
    val text: String,
    val index: Int = -1,
    val type: String = "home",
    val isAdult: Int = 0,
    val channelId: Int = 0, // 频道 ID
    val iconNormalPath: String? = null, // 未选中时的图标路径
    val iconNormalGroup: String? = null, // 未选中时的分组名
    val iconActivePath: String? = null, // 选中时的图标路径
    val iconActiveGroup: String? = null, // 选中时的分组名
    val url: String? = null,
) {
    // 动态获取 - 选中状态下的图标 URL
    val iconActive: String?
        get() = DomainGroupStore.resolveUrl(iconActivePath, iconActiveGroup)

    // 动态获取 - 未选中状态下的图标 URL
    val iconNormal: String?
        get() = DomainGroupStore.resolveUrl(iconNormalPath, iconNormalGroup)

}
