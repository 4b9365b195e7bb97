package com.replystate

// The short-video comment detail's reply states: the ones its reply rows (ReplyView, com.state) read.

typealias LikeStateViewModel = com.state.HasLikeState

typealias DeleteStateViewModel = com.state.CanDeleteState
