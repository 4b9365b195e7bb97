package com.video

/** The short-video comment events (CommentViewModel) under the name the comment rows use. */
typealias VideoDetailViewModel = CommentViewModel
