package com.viewmodel

import com.commentstate.ReplyDeleteViewModel
import com.commentstate.ReplyLikeViewModel
import com.commentstate.StateCanDelete
import com.commentstate.StateHasLike

// The live room's four stores under the names it declares them by: CommentListCallback seeds them from each page
// (which comments and replies the member likes or may delete), and its comment and reply rows read them.

typealias PlaySourceViewModel = StateHasLike

typealias SourceSheetViewModel = StateCanDelete

typealias EpisodeViewModel = ReplyLikeViewModel

typealias PopupViewModel = ReplyDeleteViewModel
