package com.args

/** A fragment argument read as a String (default, mask), under the name the WeChat page uses. */
typealias BundleArg = com.quatabex.StringBundleProperty
