package com.common

import android.os.Parcelable
import com.helper.MmkvParcelableDelegate
import com.tencent.mmkv.MMKV

/**
 * A holder of MMKV-backed preferences (Kotlin side): each delegated property of it is stored in
 * this MMKV under the property's name.
 */
interface MmkvProvider {
    val mmkv: MMKV
}

/** A Parcelable preference (a whole list object); absent, it reads as [default]. */
inline fun <reified T : Parcelable> listPref(default: T): MmkvParcelableDelegate<T> =
    MmkvParcelableDelegate(T::class.java, default)
