package com.commentstate

import android.view.View
import com.helper.ViewBinder
import com.solrenix.film.video.R

/**
 * Whether the member likes each comment (by id), kept by the activity for all its comment rows:
 * seeded with the liked ones of each loaded page, changed when a like request answers, and shown
 * on the row bound to that id through the row's setHasLike(Boolean).
 */
open class StateHasLike : ViewBinder<Boolean, View>(R.id.comment_state_has_like, false) {
    override fun updateView(view: View, t: Boolean) {
        view.javaClass.getMethod("setHasLike", Boolean::class.javaPrimitiveType).invoke(view, t)
    }

    /** Shows the state of [id] on [view] and keeps it there while the view is attached. */
    fun attach(view: View, id: String) = bindView(view, id)

    fun load(view: View, id: String) = bindView(view, id)

    fun bind(view: View, id: String) = bindView(view, id)

    fun update(id: String, value: Boolean) = put(id, value)

    /** The same as attach (the names the article comment and reply rows call). */
    fun bindId(view: View, id: String) = bindView(view, id)

    fun attachHasLike(view: View, id: String) = bindView(view, id)

    /** The same as attach (the names the thread comment and reply rows call). */
    fun observe(view: View, id: String) = bindView(view, id)

    fun update(view: View, id: String) = bindView(view, id)

    /** The thread comment list's name for update. */
    fun setLiked(id: String, value: Boolean) = put(id, value)

    operator fun set(id: String, value: Boolean) = put(id, value)

    fun setHasLike(id: String, value: Boolean) = put(id, value)

    /** A like request answered: the like of [id] turns over. */
    fun toggle(id: String) = put(id, values[id] != true)

    /** The same as put (the short-video comment screens' and rows' name). */
    fun setState(id: String, value: Boolean) = put(id, value)

    /** The ids' flags as the short-video reply row sets them: has[id] = true, has.remove(id). */
    val has = IdFlags(::put)
}
