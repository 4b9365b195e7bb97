package com.solrenix.film.video.data

/** A row of a short-video comment list (VideoCommentItem). */
interface VideoListItem
