/*
 * Handles the outcome of a favor toggle for the detail fragment. On success it logs an add event,
 * shows an add or remove toast unless the result carries its own action, and publishes a bus
 * event. It then adjusts the favor count shown on screen and sets the button's selected state. A
 * failure skips all of that and only shows the result's action tip, if there is one.
 */
package com.solrenix.film.video.ui.detail

import com.c.data.XuSimpleNullResult
import com.app.core.UserManager
import com.velmetia.EventBus
import com.solrenix.film.video.R
import com.tips.showResToast
import com.tips.showTipFromHost
import com.helper.EventTracker

internal class FavorResultHandler(private val fragment: VodDetailFragment) :
    (XuSimpleNullResult<Boolean>) -> Unit {
    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            // On success the data is required: true means the item was added, false means removed,
            // and a null value throws here.
            val isAdding = result.data!!
            if (isAdding) {
                val currentVodId = fragment.viewModel.vodId
                if (currentVodId.isNotEmpty()) {
                    EventTracker.track(
                        "ek_vod_add_favor",
                        "vk_vodId" to currentVodId,
                        "vk_userId" to UserManager.currentUser.id
                    )
                }
                if (result.action == null) {
                    showResToast(fragment, R.string.common_toast_add_favor)
                }
            } else {
                if (result.action == null) {
                    showResToast(fragment, R.string.common_toast_remove_favor)
                }
            }
            EventBus.publish("eventVodAddFavor")
            val vodDetail = fragment.binding.vodDetail
            if (vodDetail != null) {
                // Example: a count of 5 when adding becomes 6, and a count of 0 when removing
                // stays 0.
                val newFavorCount = (vodDetail.favorCount + when {
                    !isAdding && vodDetail.favorCount > 0 -> -1  // 只有在收藏数大于0时才减1
                    isAdding -> 1
                    else -> 0
                })
                fragment.binding.updateVodDetail(vodDetail.copy(favorCount = newFavorCount))
            }
            fragment.binding.favorButton.isSelected = isAdding
        }
        result.action?.let { showTipFromHost(fragment, it) }
    }
}
