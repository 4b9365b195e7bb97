/*
 * Holds one catalog entry's display data; cover and icon are not stored but resolved on each read
 * by passing a path and its group name to DomainGroupStore.resolveUrl.
 */
package com.c.data

import com.lorvevex.util.DomainGroupStore

data class Header(
    val title: String,          // 目录名字
    val id: String? = null,
    val subTitle: String? = null,       // 副标题
    val iconPath: String? = null,      // 小头像
    val iconGroup: String? = null,  // 图标组名
    val coverPathHorizontal: String? = null,   //横向图
    val coverGroupHorizontal: String? = null,  // 横向图的组名
    val coverPathVertical: String? = null,   //竖向图
    val coverGroupVertical: String? = null,  // 竖向图的组名
    val url: String? = null,
    val summary: String? = null,  //简介
    val count: Int? =0 ,               // 数量
    val dayText:String? = null,
    val countText:String? = null
) {
    /**
     * Only the horizontal cover path and group are resolved here; the vertical ones stay raw.
     */
    val cover: String?
        get() = DomainGroupStore.resolveUrl(coverPathHorizontal, coverGroupHorizontal)

    /**
     * Resolved the same way as cover, from iconPath and iconGroup.
     */
    val icon: String?
        get() = DomainGroupStore.resolveUrl(iconPath, iconGroup)
}
