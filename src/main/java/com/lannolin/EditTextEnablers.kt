package com.lannolin

import android.app.Activity

/** Kotlin form of EditTextEnabler.Builder: EditTextEnabler(activity) { addView(..); targetView = .. }. */
fun EditTextEnabler(activity: Activity, block: EditTextEnabler.Builder.() -> Unit) {
    EditTextEnabler.Builder(activity).apply(block).build()
}

/** The builder itself, as the account screen calls it: EditTextEnabler(activity).run { addView(..); build() }. */
fun EditTextEnabler(activity: Activity): EditTextEnabler.Builder = EditTextEnabler.Builder(activity)
