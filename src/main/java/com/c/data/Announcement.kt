/*
 * Parcelable announcement record holding an image location, link, text and a display schedule; its
 * image path and group turn into a full URL through DomainGroupStore, or wrap into a StaticImage.
 */
package com.c.data

import android.os.Parcelable
import com.lorvevex.util.DomainGroupStore
import kotlinx.parcelize.Parcelize

@Parcelize
data class Announcement(
    val id: Int,
    val imagePath: String = "",
    val imageGroup: String = "",
    val linkUrl: String = "",
    val title: String = "",
    val subTitle: String = "",
    val content: String = "",
    val startTime: Long = 0L,//開始時間
    val endTime: Long = 0L,//結束時間
    val intervalHour: Long = 0L,//間隔小時
    val displayCount: Long = 1L,//顯示次數
    var lastDisplayAt: Long = 0L,//上個顯示時間
    var displayTotal: Int = 0,//顯示總數
) : Parcelable {

    /**
     * Falls back to an empty string when DomainGroupStore.resolveUrl returns null, so readers
     * never get null.
     */
    val imgUrl : String
        get() { return DomainGroupStore.resolveUrl(imagePath, imageGroup) ?: "" }

    fun imageStatic(): StaticImage {
        return StaticImage("0", "", imagePath, imageGroup)
    }
}
