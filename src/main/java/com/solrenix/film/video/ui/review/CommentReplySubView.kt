/*
 * Shows one reply under a video comment and handles its three actions. bind stores the
 * VideoCommentReply in the data binding and hands this view and the reply id to the like and
 * delete state holders. Tapping the row sends a VideoCommentEvent through the detail view model's
 * events channel. The like button calls CommentApi.like, and the delete button asks for
 * confirmation before calling CommentApi.delete; each request's results go to separate status and
 * error handler objects. setCanDelete and setHasLike update the delete button's visibility and the
 * like button's count and selection.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.activity.asAppCompatActivity
import com.bind.Bindable2 as Bindable
import com.api.CommentApi
import com.app.httpcall.collectInActivity
import com.click.singleClick
import com.prinolix.ui.VideoCommentReplySubBinding
import com.dialog.DialogHelper
import com.dimen.dpToPx
import com.zalroren.asString
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentEvent
import com.solrenix.film.video.data.VideoCommentReply
import com.velvarix.ServiceLocator
import com.state.CanDeleteState
import com.state.HasLikeState
import com.video.VideoDetailViewModel
import com.viewmodel.activityViewModels

class CommentReplySubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), Bindable {

    private val binding: VideoCommentReplySubBinding =
        VideoCommentReplySubBinding.inflate(LayoutInflater.from(context), this, true)

    private val stateHasLike by activityViewModels<HasLikeState>()
    private val stateCanDelete by activityViewModels<CanDeleteState>()
    private val vmDetail by activityViewModels<VideoDetailViewModel>()

    init {
        // Each row fills the width, wraps its content in height, and has 8 dp of padding only
        // below it.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setPadding(
            dpToPx(resources, 0).toInt(),
            dpToPx(resources, 0).toInt(),
            dpToPx(resources, 0).toInt(),
            dpToPx(resources, 8).toInt()
        )

        //回复
        singleClick {
            val item = binding.commentReply
            // A row that has not been bound yet, a deleted reply and a reply flagged noReplyState
            // all ignore the tap.
            if (item == null || item.isDeleted || item.noReplyState) return@singleClick
            vmDetail.events.trySend(
                VideoCommentEvent(
                    item.commentId, item.id, item.user.nickname
                )
            )
        }
        //点赞
        binding.btnLike.singleClick {
            val item = binding.commentReply
            if (item == null || !item.canLikeX) return@singleClick
            // A reply without an id cannot be liked, because the id is needed both for the request
            // and by the status handler.
            val id = item.id ?: return@singleClick
            ServiceLocator.getService(CommentApi::class.java).like(id)
                .collectInActivity(this.context.asAppCompatActivity()!!, CommentReplyStatusHandler(this, id))
                .onError(CommentReplySubViewErrorHandler(this))
        }
        //删除
        binding.btnDelete.singleClick {
            val item = binding.commentReply
            if (item == null || !item.canDeleteX) return@singleClick
            DialogHelper.create(context, R.string.common_dialog_delete_reply.asString())
                .setPositiveButton("确定") { _, _ ->
                    val id = item.id ?: return@setPositiveButton
                    ServiceLocator.getService(CommentApi::class.java).delete(id)
                        .collectInActivity(this.context.asAppCompatActivity()!!, ReplyDeleteCallback(this, id))
                        .onError(ReplySubViewErrorHandler(this))
                }.setNegativeButton("取消") { _, _ -> }.show()
        }
    }

    override fun bind(item: Any) {
        val item = item as VideoCommentReply
        binding.commentReply = item
        // Runs the binding now instead of on the next frame, so a reused row does not keep showing
        // the previous reply.
        binding.executePendingBindings()

        // The id may be null here, while the like and delete paths return early on a null id.
        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }

    fun setCanDelete(canDelete: Boolean) {
        if (canDelete) {
            binding.btnDelete.visibility = VISIBLE
        } else {
            binding.btnDelete.visibility = GONE
        }
    }

    /**
     * it is the new liked state, and the shown count adjusts likeCount against the hasLike flag
     * stored in the bound reply.
     */
    fun setHasLike(it: Boolean) {
        binding.commentReply?.let { reply ->
            val count = reply.likeCount + ((if (reply.hasLike and it) {
                0
            } else {
                if (reply.hasLike) -1 else if (it) 1 else 0
            }))
            // A count of zero or less leaves the button text empty.
            binding.btnLike.text = if (count > 0) count.toString() else ""
        }
        // Selection is set even when no reply is bound.
        binding.btnLike.isSelected = it
    }

    companion object {
        const val defaultId = 0

        /** The row's like and delete states (for its Java result handlers). */
        @JvmStatic
        fun hasLikeStateOf(view: CommentReplySubView): HasLikeState = view.stateHasLike

        @JvmStatic
        fun canDeleteStateOf(view: CommentReplySubView): CanDeleteState = view.stateCanDelete
    }
}
