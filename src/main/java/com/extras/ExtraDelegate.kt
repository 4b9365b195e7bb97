package com.extras

/** The intent extra under the property's name, else "" (the article comment list's name). */
typealias ExtraDelegate = com.quatabex.StringBundleProperty
