package com.lannolin

import android.app.Activity

/** Kotlin form of EditTextEnabler.Builder: EditTextEnabler(activity) { addView(..); targetView = .. }. */
fun EditTextEnabler(activity: Activity, block: EditTextEnabler.Builder.() -> Unit) {
    EditTextEnabler.Builder(activity).apply(block).build()
}
