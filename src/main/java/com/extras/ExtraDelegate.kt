package com.extras

/** The intent extra under the property's name, else "" (the article comment list's name). */
typealias ExtraDelegate = com.quatabex.StringBundleProperty

/** The same, under the name the thread comment list imports. */
typealias StringExtra = com.quatabex.StringBundleProperty
