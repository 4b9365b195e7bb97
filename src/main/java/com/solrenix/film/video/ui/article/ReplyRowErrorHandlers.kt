package com.solrenix.film.video.ui.article

// The reply row's like and delete error handlers under the names CommentReplySubView calls.

typealias LikeReplyErrorHandler = CommentReplyErrorHandler

typealias DeleteReplyErrorHandler = CommentReplySubViewErrorHandler
