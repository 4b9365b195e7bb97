package com.reply

// The thread comment detail's reply states (its ReplyView rows read them as com.state.HasLikeViewModel
// and CanDeleteViewModel) and its reply taps (ReplyView's ReplyViewModel: the screen's view model).

typealias LikeViewModel = com.state.HasLikeState

typealias DeleteViewModel = com.state.CanDeleteState

typealias ReplyViewModel = com.thread.ThreadViewModel
