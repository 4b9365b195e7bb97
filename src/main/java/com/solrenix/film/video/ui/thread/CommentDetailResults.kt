package com.solrenix.film.video.ui.thread

import com.c.data.XuSimpleResult

// The comment detail's answer (VideoApi.commentDetail: the comment as a one-row list) read as the
// comment row reads it.

fun <T> XuSimpleResult<List<T>>.isEmpty(): Boolean = data.isEmpty()

val XuSimpleResult<*>.hasError: Boolean get() = !isSuccess

val <T> XuSimpleResult<List<T>>.rows: List<T> get() = data
