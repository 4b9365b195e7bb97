package com.solrenix.film.video.ui.discover

import android.net.Uri
import android.os.Bundle
import com.router.ActivityCallback as NavigationOptions
import com.quanerel.DeepLinkHandler.handleDeepLink

/**
 * Opens a detail page through the deep-link router.
 */
class OpenDetailSuspend(
    private val url: String,
    private val activity: VodSearchActivity,
    private val vodId: String
) {
    suspend fun invokeSuspend() {
        // An empty url falls back to the detail route built from vodId.
        val uri = Uri.parse(url.ifEmpty { "vod/detail?vodId=$vodId" })
        val animation = Bundle()
        handleDeepLink(activity, uri, animation, null, NavigationOptions())
    }
}

/** The call form of the search screen: the url (or the film id's detail route) opened from [activity]. */
suspend fun String.openDetailSuspend(vodId: String, activity: VodSearchActivity) =
    OpenDetailSuspend(this, activity, vodId).invokeSuspend()
