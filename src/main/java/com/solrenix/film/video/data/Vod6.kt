package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem
import com.solrenix.film.video.R

/**
 * A ranked grid card ("vod6"): cover, title, labels and its place in the ranking, whose number
 * icon (ranks 1-10) and top badge (ranks 1-3) the grid cell shows.
 */
data class Vod6(
    val id: String = "0",
    val channelId: Int = 0,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val topRightLabel: String = "",
    val bottomLabel: String = "",
    val ranking: Int = 0, // 排名, 0 = none
) : VodListItem {

    val imageStatic = StaticImage(id, image, imagePath, imageGroup)

    /** The rank number icon; the icons sort as text, so each is named rather than counted. */
    val rankResId: Int
        get() = when (ranking) {
            1 -> R.mipmap.vodm_ic_rank1
            2 -> R.mipmap.vodm_ic_rank2
            3 -> R.mipmap.vodm_ic_rank3
            4 -> R.mipmap.vodm_ic_rank4
            5 -> R.mipmap.vodm_ic_rank5
            6 -> R.mipmap.vodm_ic_rank6
            7 -> R.mipmap.vodm_ic_rank7
            8 -> R.mipmap.vodm_ic_rank8
            9 -> R.mipmap.vodm_ic_rank9
            10 -> R.mipmap.vodm_ic_rank10
            else -> 0
        }

    val topResId: Int
        get() = if (ranking in 1..3) R.mipmap.ic_rank_top else 0
}
