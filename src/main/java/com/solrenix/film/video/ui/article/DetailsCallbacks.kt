package com.solrenix.film.video.ui.article

// The comment detail view's like answer and error, under the names the view calls them by.

typealias DetailsResultCallback = CommentDetailLikeCallback

typealias DetailsErrorCallback = CommentDetailErrorHandler
