/*
 * Holds one video's display data, with every field read-only except the isSelected flag, and
 * derives display strings from the raw fields. Values with initializers are computed once at
 * construction, while durationText and playCountText are recomputed on each read.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.belvitro.StringIdentifiable
import com.format.DurationFormat
import com.helper.FormatUtils

data class VideoCommon(
    val id: String,
    val url: String,
    val title: String = "",
    val summary: String = "",
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val labels: List<VodLabelItem>? = emptyList(),
    val playCount: Int = 0,
    val duration: Int = 0,
    val lockType: Int = 1,
    val gold: Int = 0,
    val unLocked: Int = 0,
    val unLockExpiredText: String = "",
    val lockButtonName: String = "",
    var isSelected: Boolean = false,
    val playProgress: Int = 0,
    val playProgressText: String = "",
    val lastPlayAt: Long = 0,
    val lastPlayAtText: String = "",
    val topRightLabel: String = "",
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
    val index: Int = 1
): StringIdentifiable {

    /**
     * Computed once, so the default index of 1 gives "1".
     */
    val indexText = index.toString()

    /**
     * As a body property it is left out of equals and hashCode, though copy() rebuilds it from the
     * copied fields.
     */
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)

    // Falls back to the summary when the title is empty.
    val titleText = title.ifEmpty { summary }

    val durationText: String
        get() = DurationFormat.formatTotalDuration(duration)

    val playCountText: String
        get() {
            return FormatUtils.formatCount(playCount)
        }

    /**
     * The string identity is the id alone and ignores every other field.
     */
    override fun getStringId(): String =
        id

}
