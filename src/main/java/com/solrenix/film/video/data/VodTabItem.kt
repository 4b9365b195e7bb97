package com.solrenix.film.video.data

/** A category tab of a block list: the tab rows' TagTab (item_vod_tab binds a com.c.data.TagTab). */
typealias VodTabItem = com.c.data.TagTab
