package com.comment

// The holders of the article comment detail screen: its reply rows' (com.state) states.

typealias LikeViewModel = com.state.HasLikeState

typealias DeleteViewModel = com.state.CanDeleteState
