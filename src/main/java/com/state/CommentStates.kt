package com.state

import com.commentstate.StateCanDelete
import com.commentstate.StateHasLike

// The like and delete states of the rows on the comment detail screens (the comment's replies)
// and of the thread comment rows.

class HasLikeState : StateHasLike() {
    /** The thread comment detail's name for a reply's loaded like flag. */
    fun updateLike(id: String, value: Boolean) = put(id, value)
}

class CanDeleteState : StateCanDelete() {
    /** The thread comment detail's name for a reply's loaded delete flag. */
    fun updateDelete(id: String, value: Boolean) = put(id, value)
}
