/*
 * Parcelable wrapper holding a flat list of group items, empty by default.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticDomainList(
    val list: List<StaticGroupItem> = emptyList()
) : Parcelable
