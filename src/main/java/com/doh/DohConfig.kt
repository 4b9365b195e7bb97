package com.doh

import com.settings.DohSettings

/**
 * DoH JSON resolvers for "dns" line domains: provider is the chosen DoH entry's id (DohSettings); "tx", "ali" and
 * "quad9" fetch the lines over DoH, through the template of that index (anything else picks at random). A template is
 * an entry's JSON TXT query with one %s for the domain; the entries' addresses are run settings, none is built in.
 */
object DohConfig {
    val provider: String get() = DohSettings.INSTANCE.selectedDohId
    val urlTemplates: List<String> get() = DohSettings.dohs.filter { it.url.isNotEmpty() }.map { it.url + "?name=%s&type=TXT" }
}
