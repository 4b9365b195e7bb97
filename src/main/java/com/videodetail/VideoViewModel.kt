package com.videodetail

/** The short-video comment events (CommentViewModel) under the name the comment list uses. */
typealias VideoViewModel = com.video.CommentViewModel
