package com.dialog

/** The film review input (rating and text) under the name the film review list uses. */
typealias CommentReplyDialog = com.selbenor.CommentDialog
