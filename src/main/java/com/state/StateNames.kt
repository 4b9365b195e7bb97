package com.state

// The comment list's like and delete states under the names the article comment rows import:
// the same activity view models the list screen fills from each page.

typealias StateHasLike = com.commentstate.StateHasLike

typealias StateCanDelete = com.commentstate.StateCanDelete

typealias ReplyHasLikeViewModel = com.commentstate.ReplyLikeViewModel

typealias CommentReplyCanDeleteViewModel = com.commentstate.ReplyDeleteViewModel

/** The thread comment detail's reply states, under the names its reply rows (ReplyView) import. */
typealias HasLikeViewModel = HasLikeState

typealias CanDeleteViewModel = CanDeleteState
