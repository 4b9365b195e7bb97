/*
 * Holds one video-on-demand item's metadata and derives display strings from it: an image wrapper,
 * a grouped hit count, an actor line, a play-progress line and a tag line. imageStatic and
 * hitsText are computed once at construction, while the other text properties are rebuilt on each
 * read. Only isSelected and lastPlayTitle can change after construction.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.belvitro.StringIdentifiable
import java.text.NumberFormat
import java.util.Locale

data class VodCommon(
    val id: String,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String,
    val summary: String = "",
    val labels: List<VodLabelItem> = listOf(),
    val area: List<VodLabelItem> = listOf(),
    val language: List<VodLabelItem> = listOf(),
    val directors: List<VodLabelItem> = listOf(),
    val actors: List<VodLabelItem> = listOf(),
    val year: VodLabelItem? = null,
    val topRightLabel: String = "",
    val topLeftLabel: String = "",
    val bottomLabel: String = "",
    val playCount: Int = 0,
    val duration: Int = 0,
    var isSelected: Boolean = false,
    val hits: Int = 1000,
    val rankIndex: Int = 0,
    val rankText: String = "",
    val lastEpisodeTitle: String = "",
    val playProgress: Int = 0,
    val playProgressText: String = "",
    val lastPlayAt: Long = 0L,
    val lastPlayAtText: String = "",
    var lastPlayTitle: String = "",
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
) : StringIdentifiable {

    val imageStatic: StaticImage
    = StaticImage(id,image,imagePath,imageGroup)

    // Hit count with US digit grouping, e.g. "12,345 热度"
    val hitsText: String = "%s 热度".format(
            NumberFormat.getNumberInstance(Locale.US).format(hits)
        )

    val actorsText: String
        get() {
            // An empty actors list gives the placeholder, but a list whose names are all blank
            // gives an empty join, so the result is just "演员：".
            val text = if (actors.isEmpty()) { "视频内详"
                } else {
                    actors.map { it.name }
                        .filter {!it.isBlank()  }
                        .joinToString(" / ")
                }
            return "演员：%s".format(text)
        }

    val playText: String
        get() = listOf(lastEpisodeTitle,playProgressText)
        .filter {!it.isBlank() }.joinToString(" · ")

    val vodGeneralText: String
        get() {
        val yearLabel: VodLabelItem? = year
        // The order is labels, then area, then year last; blank names are removed in both
        // branches.
        return if (yearLabel != null) {
            (labels + (area + listOf(yearLabel))).map {
                it.name
            }.filter {!it.isBlank() }.joinToString(" / ")
        } else {
            (labels + area).map {
                it.name
            }.filter {!it.isBlank() }.joinToString(" / ")
        }
    }

    /**
     * id is already a String, so this returns it unchanged as the identity key.
     */
    override fun getStringId(): String =
        id.toString()
}
