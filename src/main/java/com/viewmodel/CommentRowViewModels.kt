package com.viewmodel

import com.commentstate.ReplyDeleteViewModel
import com.commentstate.ReplyLikeViewModel

// The reply rows' like and delete states under the names CommentReplySubView reads: the same
// activity view models the review screens fill from each page's replies.
typealias HasLikeViewModel = ReplyLikeViewModel
typealias CanDeleteViewModel = ReplyDeleteViewModel
