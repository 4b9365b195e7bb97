/*
 * Applies the result of a favourite toggle to one list item. On success it tracks favouring, shows
 * an add or remove toast unless the result carries an action, and then replaces the item in the
 * fragment's list with a copy holding the new flag and count. It then refreshes the holder's
 * favour view and registers the view model's pending events. Any action is shown as a tip whether
 * or not the call succeeded.
 */
package com.solrenix.film.video.ui.video

import com.c.data.XuSimpleNullResult
import com.app.core.BundleCreator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.app.tips.ToastUtils
import com.tips.showTipFromHost
import com.helper.EventTracker

/**
 * 收藏回调
 */
class FavorCallback(
    private val detail: VideoDetail,
    private val fragment: VideoSubFragment,
    private val position: Int,
    private val holder: VideoAdapter.VideoViewHolder
) : (XuSimpleNullResult<Boolean>) -> Unit {
    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            // Data is asserted non-null on success, so a null value throws here.
            val favorByUser = result.data!!
            if (favorByUser) {
                EventTracker.trackVideoFavor(detail.id)
                if (result.action == null) {
                    ToastUtils.showResToast(fragment, R.string.common_toast_add_favor)
                }
            } else {
                if (result.action == null) {
                    ToastUtils.showResToast(fragment, R.string.common_toast_remove_favor)
                }
            }
            // Position must still index the fragment's list, or the lookup throws.
            val item = fragment.videoList[position]
            val updatedItem = item.copy(
                isFavor = favorByUser,
                favorCount = when {
                    // Unfavouring lowers the count by one but never below zero, so 5 becomes 4 and
                    // 0 stays 0; favouring raises it by one.
                    !favorByUser && item.favorCount > 0 -> item.favorCount - 1
                    favorByUser -> item.favorCount + 1
                    else -> item.favorCount
                }
            )
            fragment.videoList[position] = updatedItem
            holder.favorView.text = updatedItem.kFavorCount
            holder.favorView.isSelected = favorByUser
            BundleCreator.registerDefault(fragment.viewModel.pendingEvents)
        }
        result.action?.let { fragment.showTipFromHost(it) }
    }
}
