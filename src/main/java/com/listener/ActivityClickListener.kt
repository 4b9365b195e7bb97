package com.listener

import android.view.View
import com.solrenix.film.video.ui.thread.ThreadArticleActivity

/**
 * The thread article screen's retry (its state view's button): the state back to loading, the
 * screen loaded again. It is kind 3 of com.listeners.ActionClickListener, which stays out of the
 * build (its other kinds cast to XuVodControlBitrateView and PlayActivity).
 */
class ActivityClickListener(private val activity: ThreadArticleActivity, @Suppress("UNUSED_PARAMETER") kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.stateHelper.showLoading()
        activity.setFullScreen(true)
    }
}
