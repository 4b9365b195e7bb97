package com.c.data

/** A film card of the feed whose corner labels, title, plays and poster are read through one type. */
interface VodCardItem {
    val channelId: Int
    val title: String
    val topRightLabel: String
    val topLeftLabel: String
    val playCount: Int
    val imageStatic: StaticImage
}
