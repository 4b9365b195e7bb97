/*
 * Handles the result of a favorite toggle for one video row. On success it tracks favoriting,
 * shows an add or remove toast only when the result carries no action text, and publishes an
 * event. It then replaces the activity's list entry at position with an updated copy and refreshes
 * the holder's count view. Any action text is shown as a tip whether or not the call succeeded.
 */
package com.solrenix.film.video.ui.video

import com.c.data.XuSimpleNullResult
import com.helper.EventTracker.trackVideoFavor
import com.velmetia.EventBus.publish
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.app.tips.ToastUtils.showContextResToast
import com.tips.showTip

class FavorToggleResultHandler(
    private val detail: VideoDetail,
    private val activity: VideoDetailActivity,
    private val position: Int,
    private val holder: VideoAdapter.VideoViewHolder
) :
    (XuSimpleNullResult<Boolean>) -> Unit {
    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            val isFavor = result.data!!
            if (isFavor) {
                trackVideoFavor(detail.id)
                if (result.action == null) {
                    showContextResToast(activity, R.string.common_toast_add_favor)
                }
            } else if (result.action == null) {
                showContextResToast(activity, R.string.common_toast_remove_favor)
            }
            publish("eventVideoAddFavor")
            val newFavorCount = (activity.videoList[position] as VideoDetail)
            val changedDetail = newFavorCount.copy(
                favorCount = newFavorCount.favorCount + when {
                    isFavor -> 1
                    newFavorCount.favorCount > 0 -> -1
                    else -> 0
                },
                isFavor = isFavor,
            )
            // Writing the copy back keeps later rebinds of this position consistent with the new
            // count and flag.
            activity.videoList[position] = changedDetail
            with(holder) {
                favorCountView.text = changedDetail.kFavorCount
                favorCountView.isSelected = isFavor
            }
        }
        // This runs on failure too, so a failed call still surfaces its action text.
        result.action?.also { tip ->
            showTip(activity, tip)
        }
    }
}
