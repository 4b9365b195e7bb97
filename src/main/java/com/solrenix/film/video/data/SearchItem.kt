/*
 * Groups results under one title; the item list defaults to empty.
 */
package com.solrenix.film.video.data

data class SearchItem(
        val title: String,
        val items: List<VodHot1> = listOf()
)
