package com.extra

/** The intent extra under the property's name, else the default (the thread comment detail's name). */
typealias StringExtra = com.quatabex.StringBundleProperty
