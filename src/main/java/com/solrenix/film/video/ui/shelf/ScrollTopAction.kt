package com.solrenix.film.video.ui.shelf

import android.view.View

/** The downloaded-episode list's back-to-top button: scrolls the list's page to its top. */
class ScrollTopAction(private val activity: DownloadListActivity) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        activity.binding.scrollView.smoothScrollTo(0, 0)
        return null
    }
}
