package com.tasks

import com.solrenix.film.video.ui.thread.ThreadVideoActivity

/** Posted after the clip list loads: plays the pager's current page (kind 1, the clip page's first play). */
class SeekRunnable(private val activity: ThreadVideoActivity, @Suppress("unused") private val kind: Int) : Runnable {
    override fun run() {
        ThreadVideoActivity.playPosition(activity, activity.binding.pager.currentItem)
    }
}
