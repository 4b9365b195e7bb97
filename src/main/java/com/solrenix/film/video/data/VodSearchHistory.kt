/*
 * Holds search words in order, empty by default, and is Parcelable through the Parcelize plugin.
 */
package com.solrenix.film.video.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VodSearchHistory(
    val vodWords: List<String> = emptyList()) : Parcelable
