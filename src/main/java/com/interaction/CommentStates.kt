package com.interaction

// The film review detail's reply states: the ones its reply rows (ReplyView, com.state) read.

typealias LikeViewModel = com.state.HasLikeState

typealias DeleteViewModel = com.state.CanDeleteState
