/*
 * Pairs a query with its selected value and tag options, which default to empty.
 */
package com.c.data

data class TagItem(
    val query : String,
    val selected: String = "",
    val data: List<TagTab> = emptyList(),
)
