/*
 * Holds the same four string groups as sets, so duplicate entries collapse and membership checks
 * ignore order.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each set defaults to empty, so a missing key decodes as an empty set.
 */
@Parcelize
@Serializable
data class DomainSets(
    val cache: Set<String> = emptySet(),
    val logic: Set<String> = emptySet(),
    val sign: Set<String> = emptySet(),
    val game: Set<String> = emptySet()
) : Parcelable
