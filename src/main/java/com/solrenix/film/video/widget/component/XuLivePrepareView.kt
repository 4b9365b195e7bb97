package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.View
import com.listeners.DispatchClickListener2

/**
 * 直播准备视图: the live room's cover, written from its callers (CinemaActivity, the cover kind of
 * com.listeners.DispatchClickListener2): the film player's cover whose tap shows the loading tip and starts
 * the player.
 */
class XuLivePrepareView(context: Context) : XuVodPrepareView(context) {
    /** The loading tip, under the name the cover's click shows. */
    @JvmField
    val loadingView: View = tipLayout

    /** A tap on the cover starts playback (DispatchClickListener2's cover kind). */
    fun enableClickToStart() = setOnClickListener(DispatchClickListener2(this, 5))
}
