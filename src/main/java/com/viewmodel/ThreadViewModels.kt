package com.viewmodel

/** The thread comment screens' state (com.thread.ThreadViewModel) under the name the thread reply row imports. */
typealias CommentDetailViewModel = com.thread.ThreadViewModel

// The thread article screen's comment and reply states: the holders its rows read (CommentItemView:
// com.state HasLikeState/CanDeleteState; CommentReplySubView: com.state StateHasLike/StateCanDelete).
typealias LikeViewModel = com.state.HasLikeState
typealias DeleteViewModel = com.state.CanDeleteState
typealias ReplyLikeViewModel = com.commentstate.StateHasLike
typealias ReplyViewModel = com.commentstate.StateCanDelete
