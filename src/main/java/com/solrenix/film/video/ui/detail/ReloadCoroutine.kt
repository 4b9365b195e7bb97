/*
 * Reloads the video detail by delegating to the view model's loadVodDetail.
 */
package com.solrenix.film.video.ui.detail

internal suspend fun reload(viewModel: VodDetailViewModel) {
    viewModel.loadVodDetail()
}
