/*
 * Holds one video's detail record and derives display strings and ad slots from it. The text
 * properties rebuild Chinese label strings from the tag lists, year, score and premiere date on
 * every read. sourceText and imageStatic are fixed once, at construction. adPause and adStart
 * merge the record's own ad entry with the shared placement config in AdPlaceManager.adPlaceMap,
 * so they return null until that map holds the slot.
 */
package com.solrenix.film.video.data

import com.ixretra.AdPlaceManager
import com.c.data.StaticImage

data class VodDetail(
    val id: String/*影片id*/,
    val channelId: String/*频道id*/,
    val title: String/*标题*/,
    val url: String/*播放地址*/,
    val summary: String = "",/*简介*/
    val shareText: String = ""/*分享标题*/,
    val channelName: String = ""/*频道名称*/,

    val labels: List<VodLabelItem> = emptyList()/*类型标签列表*/,
    val area: List<VodLabelItem> = emptyList()/*地区标签列表*/,
    val language: List<VodLabelItem> = emptyList()/*语言标签列表*/,
    val directors: List<VodLabelItem> = emptyList()/*导演列表*/,
    val actors: List<VodLabelItem> = emptyList()/*演员列表*/,

    val year: VodLabelItem? = null/*年份标签*/,
    val lastPlay: LastPlay? = null/*最后播放的信息*/,

    val image: String = ""/*图片*/,
    val imagePath: String = ""/*图片地址*/,
    val imageGroup: String = ""/*图片组*/,

    val topRightLabel: String = ""/*右上角标签*/,
    val topLeftLabel: String = ""/*左上角标签*/,
    val bottomLabel: String = ""/*底部标签*/,

    val premiereDate: String = ""/*上映日期*/,
    val playCount: Int = 0/*播放次数*/,
    val likeCount: Int = 0/*点赞次数*/,
    val favorCount: Int = 0/*收藏次数*/,
    val shareCount: Int = 0/*分享次数*/,
    val commentCount: Int = 0/*评论数*/,
    val score: String = ""/*评分*/,
    val scoreText: String = ""/*评分文本*/,

    val movieReviews: List<VodMovieReviewItem> = emptyList()/*网友评论列表*/,
    val playSources: List<VodPlaySourcesItem> = emptyList()/*播放源列表*/,
    val ads: List<VodAd> = emptyList()/*广告列表*/,
    val danmakuSeek: List<Int> = emptyList(),

    val isFavor: Boolean = false /*当前用户是否收藏*/,
    val isSelf: Boolean = false
) {

    // Uses the first play source marked selected, and falls back to "未知" when none is selected.
    val sourceText = playSources.find { it.selected }?.name ?: "未知"//选中播放源的名称
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)

    //暂停页                                                        vodPause
    fun adPause(): VodAd? {
        // Returns null unless three things hold: this record has an ad with id "vodPause", the
        // placement map has that key, and the placement has items.
        val ad = ads.find { it.id == "vodPause" } ?: return null
        val info = AdPlaceManager.adPlaceMap["vodPause"] ?: return null
        if (info.items.isEmpty()) return null
        // Duration is the placement's value when it is positive, else the ad's own value with a
        // floor of 6 (ad 3 gives 6, ad 10 gives 10). Items always come from the placement.
        return ad.copy(duration = if (info.duration > 0) info.duration else maxOf(ad.duration, 6), items = info.items)
    }

    //前贴片                                                        vodStart
    fun adStart(): VodAd? {
        // Same lookup and merge rules as adPause, for the "vodStart" slot.
        val ad = ads.find { it.id == "vodStart" } ?: return null
        val info = AdPlaceManager.adPlaceMap["vodStart"] ?: return null
        if (info.items.isEmpty()) return null
        return ad.copy(duration = if (info.duration > 0) info.duration else maxOf(ad.duration, 6), items = info.items)
    }

    // The placeholder appears only for an empty list. If every name is blank, the text ends right
    // after the colon.
    val actorsText: String
        get() = "演员：%s".format(if (actors.isEmpty()) "视频内详" else actors.map { it.name }.filter { it.isNotBlank() }.joinToString(" / "))

    val directorsText: String
        get() = "导演：%s".format(if (directors.isEmpty()) "视频内详" else directors.map { it.name }.filter { it.isNotBlank() }.joinToString(" / "))

    val kDateText: String
        get() = "上映时间：%s".format(premiereDate)

    val kScoreText: String
        get() {
            // The score is wrapped in highlight font markup only when it parses to a number above
            // 0. "0", an empty string or a non-numeric value show scoreText instead.
            val sc = if ((score.toFloatOrNull() ?: 0f) > 0f) "<font color=\"#FFD101\">" + score + "</font>分" else scoreText
            return "豆瓣：%s".format(sc)
        }

    val vodDescText: String
        get() {
            val list = mutableListOf<String>()
            // A year named "0" is treated as no year.
            if (year != null && year.name != "0")
                list.add(year.name)
            if (area.isNotEmpty())
                list.add(area.first().name)
            if (labels.isNotEmpty())
                for (item in labels) {
                    // The size is checked before adding, so the list can reach 6 entries. With
                    // year and area present, at most 4 labels are added. Blank names count toward
                    // the cap before they are filtered out.
                    if (list.size > 5) continue
                    list.add(item.name)
                }
            return "%s·简介>".format(list.filter { it.isNotBlank() }.joinToString(" / "))
        }

    val vodGeneralText: String
        get() {
            // Unlike vodDescText, every area and label is kept with no cap. Names equal to "0" are
            // dropped only when a year exists.
            if (year != null) {
                val tmp = listOf(year) + area + labels
                return tmp.map { it.name }.filter { it.isNotBlank() && it != "0" }.joinToString(" / ")
            }
            val tmp = area + labels
            return tmp.map { it.name }.filter { it.isNotBlank() }.joinToString(" / ")
        }
}
