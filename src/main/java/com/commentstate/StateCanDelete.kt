package com.commentstate

import android.view.View
import com.helper.ViewBinder
import com.solrenix.film.video.R

/**
 * Whether the member may delete each comment (by id), kept by the activity for all its comment
 * rows: seeded with the member's own comments of each loaded page, cleared once one is deleted, and
 * shown on the row bound to that id through the row's setCanDelete(Boolean).
 */
open class StateCanDelete : ViewBinder<Boolean, View>(R.id.comment_state_can_delete, false) {
    override fun updateView(view: View, t: Boolean) {
        view.javaClass.getMethod("setCanDelete", Boolean::class.javaPrimitiveType).invoke(view, t)
    }

    /** Shows the state of [id] on [view] and keeps it there while the view is attached. */
    fun attach(view: View, id: String) = bindView(view, id)

    fun load(view: View, id: String) = bindView(view, id)

    fun bind(view: View, id: String) = bindView(view, id)

    fun update(id: String, value: Boolean) = put(id, value)

    /** The same as attach (the names the article comment and reply rows call). */
    fun bindId(view: View, id: String) = bindView(view, id)

    fun attachCanDelete(view: View, id: String) = bindView(view, id)

    /** The same as attach (the names the thread comment and reply rows call). */
    fun observe(view: View, id: String) = bindView(view, id)

    fun update(view: View, id: String) = bindView(view, id)

    /** [id] was deleted (the article comment row's name): nothing more to delete. */
    fun deletedComment(id: String) = put(id, false)

    fun set(id: String, value: Boolean) = put(id, value)

    fun setCanDelete(id: String, value: Boolean) = put(id, value)

    /** [id] was deleted: nothing more to delete. */
    fun remove(id: String) = put(id, false)

    fun markDeleted(id: String) = put(id, false)

    /** The same as put (the short-video comment screens' and rows' name). */
    fun setState(id: String, value: Boolean) = put(id, value)

    /** The ids' flags as the short-video reply row sets them: has[id] = true, has.remove(id). */
    val has = IdFlags(::put)
}
