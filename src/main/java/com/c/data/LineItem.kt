package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A line: its id and name and the cache and logic hosts (host:port) the api calls go to. A line
 * text reads "id,name,cache,logic". isSelected and isChanged only mark rows of the line dialog.
 */
@Parcelize
@Serializable
data class LineItem(
    val id: String,
    val name: String,
    val cache: String,
    val logic: String,
    val isSelected: Boolean = false,
    val isChanged: Boolean = false
) : Parcelable
