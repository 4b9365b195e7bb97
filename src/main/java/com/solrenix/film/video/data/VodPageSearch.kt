package com.solrenix.film.video.data

//页面，全局搜索页
data class VodPageSearch(
    val total: Int = 0,
    val next: String  = "",
    val currentChannelId:String  = "0",
    val tabs: List<VodSearchTab> = emptyList(),
    val items: List<VodCommon> = emptyList()
)
