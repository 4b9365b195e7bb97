package com.viewmodel

// The short-video comment list's like and delete states: the ones its comment and reply rows read (com.state).

typealias CommentLikeViewModel = com.state.HasLikeState
typealias CommentDeleteViewModel = com.state.CanDeleteState
typealias VideoReplyLikeViewModel = com.state.HasLikeState
typealias VideoReplyDeleteViewModel = com.state.CanDeleteState
