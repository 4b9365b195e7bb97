package com.helper

/** The items of this list without the ad rows whose place has no ads (AdPlaceFilter.filterVisibleItems). */
fun List<*>.filterVisibleItems(): List<Any> = AdPlaceFilter.filterVisibleItems(this)
