/*
 * Renders one thread comment as a padded horizontal row with a nested reply list and buttons to
 * view all replies, like, tap the avatar and delete. bind() pushes the comment into the data
 * binding, fills the reply adapter, then registers the row with like and delete state holders
 * taken from the host activity, keyed by comment id. Every click handler reads the comment back
 * from the binding, so taps do nothing until bind() has run. Like and delete requests go through
 * VideoService, and their results are collected in the host activity by handler objects that
 * receive this view and the id.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import com.app.httpcall.collectInActivity
import com.activity.asAppCompatActivity
import com.api.VideoService
import com.b.rv.itemtype.ViewHolder
import com.binder.Bindable2
import com.binder.ItemViewType
import com.binder.itemViewBind
import com.click.setOnClick
import com.prinolix.ui.ViewThreadCommentBinding
import com.quanerel.DeepLinkHandler
import com.detail.DetailViewModel
import com.dialog.DialogHelper
import com.dimen.dpToPx
import com.syrerix.SingleTypeAdapter
import com.zalroren.getString
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentEvent
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.ThreadCommentReply
import com.velvarix.ServiceLocator
import com.state.CanDeleteState
import com.state.HasLikeState

class CommentItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs), Bindable2 {

    // ViewBinding
    val binding = ViewThreadCommentBinding.inflate(LayoutInflater.from(context), this, true)

    // 设置回复列表的适配器
    private val adapter: SingleTypeAdapter<ThreadCommentReply, ViewHolder<CommentReplySubView>> by lazy {
        SingleTypeAdapter(ItemViewType(ThreadCommentReply::class.java, CommentReplySubView::class.java, ::itemViewBind))
    }

    // 以下 ViewModel 均取自所在 Activity
    private val stateCanDelete: CanDeleteState by ViewModelLazy(
        CanDeleteState::class,
        { context.asAppCompatActivity()!!.viewModelStore },
        { context.asAppCompatActivity()!!.defaultViewModelProviderFactory }
    )
    private val stateHasLike: HasLikeState by ViewModelLazy(
        HasLikeState::class,
        { context.asAppCompatActivity()!!.viewModelStore },
        { context.asAppCompatActivity()!!.defaultViewModelProviderFactory }
    )
    private val vmDetail: DetailViewModel by ViewModelLazy(
        DetailViewModel::class,
        { context.asAppCompatActivity()!!.viewModelStore },
        { context.asAppCompatActivity()!!.defaultViewModelProviderFactory }
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        // Applies 12 dp of padding to all four sides.
        resources.dpToPx(12).toInt().let { setPadding(it, it, it, it) }

        // 设置点击事件监听器
        // 点击查看全部，打开评论详情
        binding.btnViewAll.setOnClick {
            val context = context
            val id = binding.commentItem?.id ?: return@setOnClick
            val item = binding.commentItem ?: return@setOnClick
            // Deleted comments and comments with adminState set ignore the tap. With an empty url,
            // an internal route is built from the id: id 42 gives
            // "thread/comment/detail?commentId=42&isFrom=1".
            if (!item.isDeleted && !item.adminState)
                (if (item.url.isEmpty()) "thread/comment/detail?commentId=$id&isFrom=1" else item.url)
                    .run { DeepLinkHandler.handleDeepLink(context, Uri.parse(this), Bundle()) }
        }

        // 设置点赞事件监听器
        binding.btnLike.setOnClick {
            val id = binding.commentItem?.id ?: return@setOnClick
            val item = binding.commentItem ?: return@setOnClick
            if (!item.canLikeX) return@setOnClick
            // The request's result goes to CommentLikeResultHandler, and its errors go to the
            // action error handler.
            ServiceLocator.getService(VideoService::class.java)
                .likeComment(id)
                .collectInActivity(
                    context.asAppCompatActivity()!!,
                    CommentLikeResultHandler(this, id)
                )
                .onError(CommentItemViewActionErrorHandler(this))
        }

        // 点击头像
        binding.lytAvatar.setOnClick {
            val id = this.binding.commentItem?.id ?: return@setOnClick
            val item = binding.commentItem ?: return@setOnClick
            if (!item.canLikeX) return@setOnClick
            // The event carries the comment id and nickname, with an empty string in the middle
            // field.
            vmDetail.avatarClickEvent.send(ThreadCommentEvent(item.id, "", item.nickname))
        }

        // 删除评论，先弹窗确认
        binding.btnDelete.setOnClick {
            val context = context
            val id = binding.commentItem?.id ?: return@setOnClick
            val item = binding.commentItem ?: return@setOnClick
            if (!item.canDeleteX) return@setOnClick

            // Nothing is sent until the positive button is pressed. The comment id is captured
            // when the delete button is tapped.
            DialogHelper.create(
                context, R.string.common_dialog_delete_review.getString()
            )
                .setPositiveButton("确定") { _, _ ->
                    ServiceLocator.getService(VideoService::class.java)
                        .deleteComment(id)
                        .collectInActivity(
                            context.asAppCompatActivity()!!,
                            CommentDeleteResultHandler(this, id)
                        ).onError(CommentItemViewLoadErrorHandler(this))
                }
                .setNegativeButton("取消") { _, _ ->

                }.show()
        }
        // 设置RecyclerView
        binding.repliesList.apply {
            this.adapter = this@CommentItemView.adapter
            // With no item animator, reply rows change without animations when a recycled row is
            // bound to another comment.
            itemAnimator = null
        }
    }

    override fun bind(item: Any) {
        val commentItem = item as ThreadCommentItem
        // 绑定数据到视图
        binding.commentItem = commentItem
        // 如果有回复，显示回复列表
        if (commentItem.replies.isNotEmpty()) {
            // Each reply is copied with its parent's id as commentId, so the adapter gets new
            // objects and the originals in the comment are left as they are.
            val replyItems = commentItem.replies.mapTo(ArrayList(commentItem.replies.size)) {
                it.copy(commentId = commentItem.id)
            }
            adapter.updateAdapter(replyItems)
            binding.lytSub.isVisible = true

            // "View all" is shown only when replyCount exceeds two: 5 shows it, and 2 hides it.
            binding.btnViewAll.isVisible = commentItem.replyCount > 2
        } else {
            // 没有回复，隐藏回复列表
            binding.lytSub.isVisible = false
        }
        // Applies the binding now rather than on the next frame, so the views already show this
        // comment before the state observers are registered.
        binding.executePendingBindings()

        // Registered again on every bind with the current id, so a recycled row follows the
        // comment it now shows.
        stateHasLike.observe(this, commentItem.id)
        stateCanDelete.observe(this, commentItem.id)
    }

    fun setCanDelete(canDelete: Boolean) {
        binding.btnDelete.isVisible = canDelete
    }

    fun setHasLike(hasLike: Boolean) {
        binding.commentItem?.apply {
            // The shown count starts from the item's own likeCount and hasLike. With likeCount 10:
            // item false and new true gives 11, item true and new false gives 9, and equal flags
            // give 10.
            binding.btnLike.text = (likeCount.plus(
                when {
                    this.hasLike == hasLike -> 0
                    this.hasLike -> -1
                    hasLike -> 1
                    else -> 0
                }
            )).run {
                // A total of zero or less is shown as empty text rather than a number.
                if (this > 0) toString() else ""
            }
        }

        binding.btnLike.isSelected = hasLike
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The row's like and delete states, for its Java request callbacks. */
        @JvmStatic
        fun stateHasLikeOf(view: CommentItemView): HasLikeState = view.stateHasLike

        @JvmStatic
        fun stateCanDeleteOf(view: CommentItemView): CanDeleteState = view.stateCanDelete
    }
}
