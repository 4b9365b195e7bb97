/*
 * Passes the chosen VodEpisodeItem unchanged to the view model's selectEpisode, which does the
 * actual selection work.
 */
package com.solrenix.film.video.ui.detail

import com.solrenix.film.video.data.VodEpisodeItem

/**
 * 剧集选择回调
 */
class EpisodeSelectHandler(
    private val activity: VodDetailActivity
) : Function1<VodEpisodeItem, Unit> {
    override fun invoke(episodeInfo: VodEpisodeItem) {
        activity.viewModel.selectEpisode(episodeInfo)
    }
}
