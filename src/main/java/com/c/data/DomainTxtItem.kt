/*
 * Holds one type and domain string pair, serializable as JSON and parcelable between Android
 * components.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DomainTxtItem(
    val type: String,
    val domain: String
):Parcelable
