/*
 * One tag option with an id and a display name, unselected by default.
 */
package com.c.data

data class TagTab(
    val id: String,
    val name: String,
    val isSelected: Boolean = false,
)
