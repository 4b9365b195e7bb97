/*
 * Pairs an image index with a height; equality compares both.
 */
package com.solrenix.film.video.data

data class ThreadImageEvent(val index: Int, val height: Int)
