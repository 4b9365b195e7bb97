package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing "list" key decodes to an empty list instead of failing.
 */
@Parcelize
@Serializable
data class LineList(
    val list: List<LineItem> = emptyList()
) : Parcelable
