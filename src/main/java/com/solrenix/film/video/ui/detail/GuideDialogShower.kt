package com.solrenix.film.video.ui.detail

import android.view.Gravity
import com.selbenor.GuideDialog
import com.log.Logger2
import com.net.util.DimensionUtils
import kotlinx.coroutines.delay

/**
 * Shows the guide dialog after a delay, positioned at a vertical offset
 * that differs between subscribed and non-subscribed states.
 */
class GuideDialogShower(private val fragment: VodDetailFragment) {

    suspend fun show() {
        // 标记引导已展示
        // before the wait, so that a state the page gets within it (the loaded one after the first,
        // empty one) starts no second guide.
        GuideDialog.hasShown = true
        // Waits one second before reading the dialog and subscription state, so both are taken as
        // they stand after the pause.
        delay(1000)

        val guideDialog = fragment.tvSelectDialog.value
        val isSubscribed = fragment.isSubscribed
        Logger2.log("guide $isSubscribed ${GuideDialog.guideTimeState}")

        // Both branches anchor the window to the top with the offset as its y; only the dp value
        // differs, 337 when subscribed and 268 otherwise.
        if (isSubscribed) {
            val marginBottom = DimensionUtils.dpToPx(guideDialog.context.resources, 337).toInt()
            val lp = guideDialog.window?.attributes
            // With no window, the dialog still shows at its default position.
            if (lp != null) {
                lp.gravity = Gravity.TOP
                lp.x = 0
                lp.y = marginBottom
            }
            guideDialog.show()
        } else {
            val marginBottom = DimensionUtils.dpToPx(guideDialog.context.resources, 268).toInt()
            val lp = guideDialog.window?.attributes
            if (lp != null) {
                lp.gravity = Gravity.TOP
                lp.x = 0
                lp.y = marginBottom
            }
            guideDialog.show()
        }
    }
}
