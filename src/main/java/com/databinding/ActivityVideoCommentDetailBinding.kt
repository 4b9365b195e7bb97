package com.databinding

/** The short-video comment detail's binding (activity_video_comment_detail) is the app's ActivityCommentDetailBinding. */
typealias ActivityVideoCommentDetailBinding = com.prinolix.ui.ActivityCommentDetailBinding
