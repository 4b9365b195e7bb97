package com.commentstate

// The comment list screens' holders: comments (the rows' StateHasLike/StateCanDelete) and,
// apart from them, their replies.

typealias CommentLikeViewModel = StateHasLike

typealias CommentDeleteViewModel = StateCanDelete

class ReplyLikeViewModel : StateHasLike()

class ReplyDeleteViewModel : StateCanDelete()
