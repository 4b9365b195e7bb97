/*
 * Passes the selected play source, together with the stored activity, to
 * CinemaActivity.switchSource.
 */
package com.solrenix.film.video.ui.live

import com.solrenix.film.video.data.CinemaPlayUrlItem

class PlaySourceHandler(
    private val activity: CinemaActivity
) : (CinemaPlayUrlItem) -> Unit {
    override fun invoke(playSource: CinemaPlayUrlItem) {
        CinemaActivity.switchSource(this.activity, playSource)
    }
}
