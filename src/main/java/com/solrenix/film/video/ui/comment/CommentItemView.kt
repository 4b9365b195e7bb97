/*
 * A list row that shows one video comment and its replies, and handles the taps for like, reply,
 * delete and opening the detail. bind puts the item into the data binding and feeds the replies to
 * a nested adapter. It then attaches the row to state holders scoped to the activity, which drive
 * setHasLike and setCanDelete. Like and delete send CommentService requests that are collected in
 * the hosting activity, with callbacks that get this view and the comment id. An avatar tap posts
 * a reply event to the activity's reply view model.
 */
package com.solrenix.film.video.ui.comment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.activity.asAppCompatActivity
import com.adapterext.updateData
import com.api.CommentService
import com.app.httpcall.collectInActivity
import com.binder.Bindable
import com.binder.ItemType
import com.binder.itemViewBind
import com.click.clickListener
import com.ui.comment.VodReplyViewModel
import com.commentstate.StateCanDelete
import com.commentstate.StateHasLike
import com.prinolix.ui.ViewVodCommentBinding
import com.quanerel.DeepLinkHandler
import com.dialog.StringDialogBuilder
import com.dimen.dpToPx
import com.syrerix.SingleTypeAdapter
import com.helper.StringResources
import com.route.RouteOptions
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodReplyEvent
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.ui.live.CinemaRoom as CinemaActivity
import com.velvarix.ServiceLocator
import com.viewmodel.activityViewModels

class CommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs), Bindable<VodCommentItem> {

    private val binding = ViewVodCommentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set once in init from whether the hosting activity is CinemaActivity. It decides which view
     * opens the detail, and it is passed along in the detail link.
     */
    val isFromCinema: Boolean

    /**
     * Has one item type, which binds each VodCommentReply to a CommentReplySubView.
     */
    private val adapter by lazy {
        SingleTypeAdapter(
			ItemType(VodCommentReply::class.java, CommentReplySubView::class.java, ::itemViewBind),
        )
    }

    /**
     * These are scoped to the activity, so every comment row in the same activity shares these
     * instances.
     */
    private val stateHasLike by activityViewModels<StateHasLike>()
    private val stateCanDelete by activityViewModels<StateCanDelete>()
    private val vmComment by activityViewModels<VodReplyViewModel>()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        val padding = resources.dpToPx(15).toInt()
        setPadding(padding, padding, padding, padding)
		isFromCinema = context.asAppCompatActivity() is CinemaActivity
        // In the cinema room only the view-all button opens the detail. Elsewhere a tap anywhere
        // on the row does.
        if (isFromCinema) {
            binding.btnViewAll.clickListener { openDetail() }
        } else {
            this.clickListener { openDetail() }
        }
        binding.btnLike.clickListener {
            // Taps do nothing until a comment is bound, and do nothing when canLikeX is false.
            val id = binding.comment?.id ?: return@clickListener
            val comment = binding.comment ?: return@clickListener
            if (!comment.canLikeX) {
                return@clickListener
            }
            (ServiceLocator.getService(CommentService::class.java)).sendCommentLike(
                id
            ).collectInActivity(
                this.context.asAppCompatActivity()!!,
                CommentLikeCallback(this, id)
            ).errorIn(CommentItemErrorHandler(this))
        }
        binding.lytAvatar.clickListener {
            binding.comment?.id ?: return@clickListener
            val comment = binding.comment ?: return@clickListener
            // Replying is gated on the same canLikeX flag as liking. The event carries the comment
            // id and nickname.
            if (!comment.canLikeX) {
                return@clickListener
            }
            vmComment.replyLive.post(
                VodReplyEvent(
					comment.id,
					comment.nickname,
				)
            )
        }
        binding.btnDelete.clickListener {
            val id = binding.comment?.id ?: return@clickListener
            val comment = binding.comment ?: return@clickListener
            if (!comment.canDeleteX) {
                return@clickListener
            }
            // The delete request is sent only from the positive button of this confirmation
            // dialog. The negative button just closes it.
            StringDialogBuilder(
                context,
                StringResources.getString(R.string.common_dialog_delete_review)
            ).setPositiveButton(
                "确定",
            ) { _, _ ->
					// 发送删除评论的请求
                    (ServiceLocator.getService(CommentService::class.java)).deleteComment(
                        id
                    ).collectInActivity(
                        this.context.asAppCompatActivity()!!,
                        CommentItemDeleteCallback(this, id)
                    ).errorIn(CommentItemActionErrorHandler(this))
				}
              .setNegativeButton("取消") { _, _ ->
				}
              .show()
        }
        binding.replyList.adapter = adapter
        // With no animator, the replies are swapped in place on each bind, without item
        // animations.
        binding.replyList.itemAnimator = null
    }

    // Opens the comment's own link, or the comment detail page when it has none
    private fun openDetail() {
        val id = binding.comment?.id ?: return
        val comment = binding.comment ?: return
        // Deleted comments never open. Admin comments open only when they carry their own url.
        if (comment.isDeleted) {
            return
        }
        if (comment.adminState && comment.url.isEmpty()) {
            return
        }
        // For example, id 42 outside the cinema gives
        // "vod/comment/detail?commentId=42&isFromCinema=false".
        val url = if (comment.url.isEmpty()) {
            "vod/comment/detail?commentId=$id&isFromCinema=$isFromCinema"
        } else {
            comment.url
        }
        val bundle = Bundle()
        val uri = Uri.parse(url)
        DeepLinkHandler.open(context, uri, bundle, null, RouteOptions())
    }

    override fun bind(item: VodCommentItem) {
        binding.comment = item
        if (item.replies.isEmpty()) {
            binding.lytSub.visibility = View.GONE
        } else {
            // Each reply is copied with commentId set to this comment's id, so each reply row
            // knows its parent.
            adapter.updateData(item.replies.map { it.copy(commentId = item.id) })
            binding.lytSub.visibility = View.VISIBLE
            // The view-all button shows only when there are more than two replies. For example,
            // replyCount 3 shows it and 2 hides it.
            binding.btnViewAll.visibility = if (item.replyCount > 2) View.VISIBLE else View.GONE
        }
        // Applies the bound comment to the views right away, before the state holders are attached
        // below.
        binding.executePendingBindings()
        stateHasLike.attach(this, item.id)
        stateCanDelete.attach(this, item.id)
    }

    fun setHasLike(hasLike: Boolean) {
        binding.comment?.let {
			// likeCount already includes the bound hasLike, so only a change from that state moves
			// the count. For example, likeCount 5 with hasLike true becomes 4 after
			// setHasLike(false). A new like on an unliked comment adds 1. A count of zero or less
			// shows empty text.
			val newCount =
				it.likeCount + (if (it.hasLike && hasLike) 0 else if (it.hasLike) -1 else if (hasLike) 1 else 0)
			binding.btnLike.text = if (newCount > 0) newCount.toString() else ""
		}
		// The selected state is updated even when no comment is bound.
		binding.btnLike.isSelected = hasLike
	}

    fun setCanDelete(canDelete: Boolean) {
        binding.btnDelete.visibility = if (canDelete) View.VISIBLE else View.GONE
    }

    companion object {
        /** The row's like and delete states, for its Java request callbacks. */
        @JvmStatic
        fun stateHasLikeOf(view: CommentItemView): StateHasLike = view.stateHasLike

        @JvmStatic
        fun stateCanDeleteOf(view: CommentItemView): StateCanDelete = view.stateCanDelete
    }
}
