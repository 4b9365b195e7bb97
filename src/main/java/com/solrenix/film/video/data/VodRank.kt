package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

//榜单组件
data class VodRank(
    val cols: Int = 1,
    val header: Header?=null,
    val data: List<VodListItem>
) : VodListItem
