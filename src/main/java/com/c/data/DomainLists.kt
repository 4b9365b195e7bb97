/*
 * Holds four ordered string lists that can be passed between Android components as a Parcelable
 * and encoded with kotlinx.serialization.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so a missing key decodes as an empty list.
 */
@Parcelize
@Serializable
data class DomainLists(
    val cache: List<String> = emptyList(),
    val logic: List<String> = emptyList(),
    val sign: List<String> = emptyList(),
    val game: List<String> = emptyList()
) : Parcelable
