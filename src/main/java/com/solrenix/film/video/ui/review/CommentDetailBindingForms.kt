package com.solrenix.film.video.ui.review

import com.prinolix.ui.ActivityCommentDetailBinding

// The comment detail binding's views under the names the short-video comment detail reads.
val ActivityCommentDetailBinding.lytState get() = stateLayout
val ActivityCommentDetailBinding.btnDetail get() = detailButton
val ActivityCommentDetailBinding.reply get() = replyBar
