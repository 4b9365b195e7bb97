package com.comment

// The thread comment list's reply states: the holders its reply rows read (com.state.StateHasLike/StateCanDelete).

typealias ReplyLikeViewModel = com.commentstate.StateHasLike

typealias ReplyDeleteViewModel = com.commentstate.StateCanDelete
