/*
 * Shows one article comment as a row. It binds an ArticleCommentItem into the inflated layout,
 * lists the item's replies through a nested single-type adapter, and wires the view-all, like,
 * avatar and delete clicks. Like and delete each send a VideoApi request that is collected in the
 * hosting activity. On success the request updates this row and records the result in StateHasLike
 * or StateCanDelete. Every click handler reads binding.item, so none of them acts until bind has
 * run.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import com.activity.asAppCompatActivity
import com.api.VideoApi
import com.app.httpcall.collectInActivity
import com.b.rv.itemtype.ViewHolder
import com.click.setOnClick
import com.prinolix.ui.ArticleCommentBinding
import com.quanerel.launch
import com.dialog.DialogHelper
import com.diff.updateAdapter
import com.dimension.dpToPx
import com.itembind.Bindable
import com.itembind.ViewHolderItemType
import com.itembind.itemViewBind
import com.syrerix.SingleTypeAdapter
import com.helper.StringResources
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentEvent
import com.solrenix.film.video.data.ArticleCommentItem
import com.solrenix.film.video.data.ArticleCommentReply
import com.velvarix.ServiceLocator
import com.state.StateCanDelete
import com.state.StateHasLike
import com.ixleza.ArticleViewModel
import com.viewmodel.activityViewModels

class CommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), Bindable<ArticleCommentItem> {

    companion object {
        const val DEFAULT_VALUE = 0

        /** The row's like and delete states, for its Java request callbacks. */
        @JvmStatic
        fun peekStateHasLike(view: CommentItemView): StateHasLike = view.stateHasLike

        @JvmStatic
        fun peekStateCanDelete(view: CommentItemView): StateCanDelete = view.stateCanDelete
    }

    /**
     * Inflated and attached to this view at construction, so the child views exist before init
     * wires their clicks.
     */
    private val binding = ArticleCommentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first use. Each reply is bound into a CommentReplySubView through itemViewBind.
     */
    private val adapter by lazy { SingleTypeAdapter<ArticleCommentReply, ViewHolder<CommentReplySubView>>(
        ViewHolderItemType(ArticleCommentReply::class.java, CommentReplySubView::class.java,
            ::itemViewBind)
    ) }
    /**
     * These three are resolved through activityViewModels. The like and delete request callbacks
     * write their results into the two state holders.
     */
    private val stateHasLike: StateHasLike by activityViewModels()
    private val stateCanDelete: StateCanDelete by activityViewModels()
    private val vmDetail: ArticleViewModel by activityViewModels()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        val dp12 = dpToPx(resources, 12).toInt()
        setPadding(dp12, dp12, dp12, dp12)

        binding.btnViewAll.setOnClick {
            val item = binding.item ?: return@setOnClick
            val commentId = item.id ?: return@setOnClick
            // Deleted comments and comments with adminState set never open the detail page.
            if (item.isDeleted || item.adminState) return@setOnClick
            var path = item.url
            // When the item has no url, the path is built from the comment id with isFrom=1.
            if (path.isEmpty()) {
                path = "article/comment/detail?commentId=$commentId&isFrom=1"
            }
            context.launch(path)
        }

        binding.btnLike.setOnClick {
            val item = binding.item ?: return@setOnClick
            val commentId = item.id ?: return@setOnClick
            val canLike = item.canLikeX
            // A null canLikeX counts as not allowed, the same as false.
            if (canLike != null && canLike) {
                ServiceLocator.getService(VideoApi::class.java).likeComment(commentId)
                    .collectInActivity(context.asAppCompatActivity()!!) {
                        // The row is marked liked only after the request succeeds; on failure the
                        // error message is shown as a toast and nothing changes.
                        setHasLike(true)
                        stateHasLike[commentId] = true
                    }.onError {
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
            }
        }
        binding.lytAvatar.setOnClick {
            val item = binding.item ?: return@setOnClick
            val commentId = item.id ?: return@setOnClick
            val canLike = item.canLikeX
            if (canLike != null && canLike) {
                // The event carries the comment id, an empty second field and the commenter's
                // nickname. It is sent only when the comment can be liked.
                vmDetail.commentEvents.send(ArticleCommentEvent(commentId, "", item.nickname))
            }
        }
        binding.btnDelete.setOnClick {
            val item = binding.item ?: return@setOnClick
            val commentId = item.id ?: return@setOnClick
            // A null or false canDeleteX ignores the tap, so the confirmation dialog never opens.
            if (item.canDeleteX != true) return@setOnClick
            DialogHelper.create(context, StringResources.getString(R.string.common_dialog_delete_review)).apply {
                setPositiveButton("确定"
                ) { _: DialogInterface?, _: Int ->
                    if (commentId == null) return@setPositiveButton
                    ServiceLocator.getService(VideoApi::class.java).deleteComment(commentId)
                        .collectInActivity(context.asAppCompatActivity()!!) {
                            // Only the positive button sends the delete request, and the state
                            // holder records the deletion only when that request succeeds.
                            stateCanDelete.deletedComment(commentId)
                        }
                        .onError {
                            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                        }
                }
                setNegativeButton("取消"
                ) { _: DialogInterface?, _: Int ->
                }
            }.show()
        }
        binding.repliesList.apply {
            this.adapter = this@CommentItemView.adapter
            // With no item animator, reply list updates are applied without change animations.
            itemAnimator = null
        }
    }

    /**
     * Reply views and the view-all button are touched only when there are replies. Otherwise the
     * whole reply block is hidden.
     */
    override fun bind(item: ArticleCommentItem) {
        binding.item = item
        val showReplies = item.replies.isNotEmpty()
        binding.lytSub.visibility = if (showReplies) VISIBLE else GONE
        if (showReplies) {
            // Each reply is copied with the parent comment id set. The replies held by the item
            // are left unchanged.
            adapter.updateAdapter(item.replies.map { it.copy(commentId = item.id) })
            // "view all" is only needed when there are more replies than shown inline
            binding.btnViewAll.visibility = if (item.replyCount > 2) VISIBLE else GONE
        }
        binding.executePendingBindings()
        // The view is registered with both state holders only after executePendingBindings has
        // flushed the item into the layout.
        stateHasLike.bindId(this, item.id)
        stateCanDelete.bindId(this, item.id)
    }


    /**
     * Toggles only the delete button's visibility. The bound item is not modified.
     */
    fun setCanDelete(visible: Boolean) {
        binding.btnDelete.visibility = if (visible) VISIBLE else GONE
    }

    fun setHasLike(hasLike: Boolean) {
        binding.item?.let { item ->
            item.likeCount.let { count ->
                val des = if (item.hasLike == hasLike) {
                    count
                } else if (item.hasLike) {
                    count - 1
                } else {
                    count + 1
                }
                // A count of zero or less shows an empty label instead of a number.
                binding.btnLike.text = if (des > 0) des.toString() else ""
            }
        }
        // The selected state follows the requested like state even when no item is bound.
        binding.btnLike.isSelected = hasLike
    }
}
