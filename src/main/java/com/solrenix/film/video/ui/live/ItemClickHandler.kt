/*
 * Ignores the clicked line item and asks the activity's detail view model to run loadCinema.
 */
package com.solrenix.film.video.ui.live

import com.c.data.LineItem

class ItemClickHandler(
    private val activity: CinemaActivity
) : (LineItem) -> Unit {
    override fun invoke(param: LineItem) {
        this.activity.getDetailViewModel().loadCinema()
    }
}
