package com.state

import com.commentstate.StateCanDelete
import com.commentstate.StateHasLike

// The like and delete states of the rows on the comment detail screens (the comment's replies)
// and of the thread comment rows.

class HasLikeState : StateHasLike()

class CanDeleteState : StateCanDelete()
