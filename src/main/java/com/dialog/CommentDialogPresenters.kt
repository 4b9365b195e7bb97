package com.dialog

// The comment and reply inputs under the names the short-video comment list uses.

typealias CommentPostDialogPresenter = com.selbenor.CommentDialog

typealias ReplyCommentDialogPresenter = com.selbenor.ReplyDialog
