package com.quatabex

import android.os.Bundle

/** A bundle of the given key/value pairs (androidx bundleOf), the thread image pager's form. */
object BundleUtils {
    @JvmStatic
    fun bundleOf(pairs: Array<Pair<String, Any?>>): Bundle = androidx.core.os.bundleOf(*pairs)
}
