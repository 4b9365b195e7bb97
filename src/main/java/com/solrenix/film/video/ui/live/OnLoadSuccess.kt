/*
 * On a successful load, ignores the LineItem itself and asks the owning CinemaActivity to reload
 * comments with loadComments(true).
 */
package com.solrenix.film.video.ui.live

import com.c.data.LineItem
import kotlin.jvm.internal.Lambda

class OnLoadSuccess(owner: CinemaActivity) : Lambda<Unit>(1), (LineItem) -> Unit {
    val owner: CinemaActivity

    init {
        this.owner = owner
    }

    public override operator fun invoke(it: LineItem) {
        owner.loadComments(true)
    }
}
