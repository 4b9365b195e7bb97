package com.solrenix.film.video.ui.thread

import com.prinolix.ui.CommentDetailBinding

/** The comment detail binding's state layout under the name the thread comment detail reads. */
val CommentDetailBinding.lytState get() = stateLayout
