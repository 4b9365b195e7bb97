/*
 * Click callback that switches the detail activity to the tapped play URL through
 * VodDetailActivity.switchEpisode.
 */
package com.solrenix.film.video.ui.detail

import com.solrenix.film.video.data.PlayUrlItem

class PlayItemClickListener(
    private val activity: VodDetailActivity
) : Function1<PlayUrlItem, Unit> {
    override fun invoke(playItem: PlayUrlItem) {
        VodDetailActivity.switchEpisode(activity, playItem)
    }

}
