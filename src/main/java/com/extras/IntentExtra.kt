package com.extras

/** The list screens' name for the intent-extra delegate: the extra under the property's name, else the default. */
typealias IntentExtra = com.quatabex.StringBundleProperty
