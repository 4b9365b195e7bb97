package com.databinding

/** The thread comment detail's binding (activity_thread_comment_detail) is the app's CommentDetailBinding. */
typealias ActivityThreadCommentDetailBinding = com.prinolix.ui.CommentDetailBinding
