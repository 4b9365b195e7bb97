/*
 * Click handler that toggles danmaku: it inverts danImage's selected state, passes the result to
 * VodDetailActivity.setDanmakuVisible, then animates the danText label in or out.
 */
package com.solrenix.film.video.ui.detail

import android.view.View
import android.view.animation.AnimationUtils
import com.prinolix.ui.VodPlayerBinding2
import com.solrenix.film.video.R

class BarrageToggleListener(
    private val binding: VodPlayerBinding2,
    private val activity: VodDetailActivity
) : Function1<View, Unit> {
    private val hideRunnable = Runnable {
        activity.binding.danText.visibility = View.GONE
    }

    override fun invoke(view: View) {
        val newVisible = !binding.danImage.isSelected
        VodDetailActivity.setDanmakuVisible(activity, newVisible, true)
        if (newVisible){
            // Drops a hide still pending from a quick earlier off-click, so the label is not set
            // GONE just after being shown; this works because hideRunnable is one shared instance.
            activity.binding.danText.removeCallbacks(hideRunnable)
            activity.binding.danText.visibility = View.VISIBLE
            val load = AnimationUtils.loadAnimation(activity, R.anim.barrage_show)
            activity.binding.danText.startAnimation(load)
        }else{
            val load = AnimationUtils.loadAnimation(activity, R.anim.barrage_hide)
            activity.binding.danText.startAnimation(load)
            // The label stays VISIBLE while the hide animation plays and is set GONE 300 ms later.
            activity.binding.danText.postDelayed(hideRunnable, 300)
        }
    }
}
