/*
 * Forwards the chosen PlayUrlItem to VodDetailActivity.switchEpisode, the same path
 * PlayItemClickListener takes.
 */
package com.solrenix.film.video.ui.detail

import com.solrenix.film.video.data.PlayUrlItem

/**
 * 剧集选择监听器
 */
class PlayUrlSelectListener(
    private val activity: VodDetailActivity
) : Function1<PlayUrlItem, Unit> {
    override fun invoke(item: PlayUrlItem) {
        VodDetailActivity.switchEpisode(activity, item)
    }
}
