package com.extras

/** The intent extra under the property's name, else "" (the article comment list's name). */
typealias ExtraDelegate = com.quatabex.StringBundleProperty

/** The same, under the name the thread comment list imports. */
typealias StringExtra = com.quatabex.StringBundleProperty

/** The same (an intent extra with a default and a fixed key mask), under the name the thread full-screen player imports. */
typealias StringExtraDelegate = com.quatabex.StringBundleProperty

/** An int intent extra under the property's name, else 0 (the thread full-screen player's name). */
typealias IntExtraDelegate = com.quatabex.IntBundleProperty
