package com.c.data

/** An official group shown in the group list: its title, link and description. */
data class OfficialGroup(
    val title: String = "",
    val url: String = "",
    val descText: String = ""
)
