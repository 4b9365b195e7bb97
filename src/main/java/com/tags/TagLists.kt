package com.tags

import com.c.data.TagItem

/** The tag query the tab pages use: the list's first (its tabs and the selected id). */
fun List<TagItem>.wrap(): TagItem = first()
