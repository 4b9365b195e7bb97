/*
 * Applies one loaded page of comments to the activity. On a refresh it first resets
 * CdnRetryInterceptor.logicFailCount and switches the state layout to content or error. On success
 * it hands the items and the next cursor to the comment adapter. It then records, by id, each
 * comment and each reply whose like or delete flag is set, in four separate stores read from the
 * activity's view models.
 */
package com.solrenix.film.video.ui.live

import com.c.data.XuSimpleResult
import com.jalrodor.CdnRetryInterceptor
import com.solrenix.film.video.data.VodCommentList
import com.solrenix.film.video.data.VodCommentReply

class CommentListCallback(
    private val isRefresh: Boolean,
    private val activity: CinemaActivity
) : (XuSimpleResult<VodCommentList>) -> Unit {
    override fun invoke(result: XuSimpleResult<VodCommentList>) {
        // Only a refresh touches the state layout, so a failed load-more leaves the shown content
        // in place.
        if (this.isRefresh) {
            CdnRetryInterceptor.logicFailCount = 0
            if (result.isSuccess) {
                this.activity.getStateLayoutHelper().showContent()
            } else {
                this.activity.getStateLayoutHelper().showError()
                this.activity.showCommentState(null)
            }
        }
        
        if (result.isSuccess) {
            this.activity.commentAdapter.setLoadMoreEnabled(true)
            this.activity.commentAdapter.setNextCursor(result.data.next)
            // More pages are reported only while the cursor is non-empty: a next of length 0
            // passes false.
            this.activity.commentAdapter.setPageData(
                result.data.items, result.data.next.length > 0,
                this.isRefresh
            )
            
            // Remember which comments the user has liked or may delete
            val items = result.data.items
            for (item in items) {
                if (item.hasLike) {
                    val likeStore = this.activity.playSourceViewModel.value
                    // Flags are only ever set to true here and are never cleared, so an id stays
                    // marked across later pages.
                    likeStore.set(item.id, true)
                }
                if (item.canDeleteX) {
                    val deleteStore = this.activity.sourceSheetViewModel.value
                    deleteStore.set(item.id, true)
                }
            }
            
            // Same for the replies of all comments on this page
            val replies = result.data.items
            // Replies of every comment on the page are gathered into one list first, so each reply
            // is checked once for both flags.
            val flattened = ArrayList<VodCommentReply>()
            for (comment in replies) {
                flattened.addAll(comment.replies)
            }
            
            for (reply in flattened) {
                if (reply.hasLike) {
                    val replyLikeStore = this.activity.episodeViewModel.value
                    replyLikeStore.set(reply.id, true)
                }
                
                if (reply.canDeleteX) {
                    val replyDeleteStore = this.activity.popupViewModel.value
                    replyDeleteStore.set(reply.id, true)
                }
            }
        }
    }
    
}
