/*
 * Resolves a redirect play URL when a source site id exists; otherwise loads the detail normally.
 */
package com.solrenix.film.video.ui.detail

import com.util.isRedirect

suspend fun VodDetailViewModel2.loadDetailCoroutine(
) {
    val isRedirect = playUrlLiveData.value.toString().isRedirect()
    val id = sourceSiteId
    if (isRedirect && !id.isBlank()) {
        fetchRedirectUrl(this)
        return
    } else {
        loadVodDetail(this)
        return
    }
}
