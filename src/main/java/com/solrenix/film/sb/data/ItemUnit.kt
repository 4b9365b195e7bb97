package com.solrenix.film.sb.data

/** 营销项: the same ad item the marketing data hands out (id, image, link). */
typealias ItemUnit = com.c.marketing.base.ItemInfo
