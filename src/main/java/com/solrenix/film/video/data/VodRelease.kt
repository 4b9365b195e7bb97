package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

//发布组件
data class VodRelease(
    val cols: Int = 0,
    val header: Header?=null,
    val data: List<VodListItem>
) : VodListItem
