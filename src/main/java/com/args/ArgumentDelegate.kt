package com.args

/** A fragment argument (or activity extra) read as a String, under the name the bank card page uses. */
typealias ArgumentDelegate = com.quatabex.StringBundleProperty
