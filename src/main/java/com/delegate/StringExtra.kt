package com.delegate

/** The string extra delegate under the name the security screens import: the app's StringBundleProperty. */
typealias StringExtra = com.quatabex.StringBundleProperty
