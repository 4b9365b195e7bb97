/*
 * Parcelable group pairing an id with its item list, both empty by default.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticGroup(
    val id: String = "",
    val url: List<StaticGroupItem> = emptyList()
) : Parcelable
