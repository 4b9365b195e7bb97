package com.doh

/**
 * DoH JSON resolvers for "dns" line domains: provider picks one of the three templates ("tx",
 * "ali", "quad9"; anything else picks at random); a template holds one %s for the domain. Both are
 * settings the app's line configuration fills; the code names no resolver address.
 */
object DohConfig {
    var provider: String = ""
    val urlTemplates: MutableList<String> = mutableListOf()
}
