/*
 * Renders one video comment as a horizontal row with avatar, like and delete buttons, and a nested
 * list of replies. bind puts the item into the data binding, fills the reply adapter and registers
 * the row with two activity-scoped state holders keyed by comment id. Those holders push like and
 * delete visibility back through setHasLike and setCanDelete. Clicks send VideoCommentEvent values
 * to the shared detail view model, open a route, or call CommentApi and update the state holders
 * on success.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelLazy
import com.syrerix.SingleTypeAdapter
import com.api.CommentApi
import com.app.httpcall.collectInActivity
import com.b.rv.itemtype.ViewHolder
import com.binder.Bindable as Bindable2
import com.binder.TypedBinder
import com.binder.itemViewBind
import com.click.setClick
import com.prinolix.ui.VideoCommentViewBinding
import com.dialog.DialogFactory
import com.dimens.dpToPx
import com.extension.asAppCompatActivity
import com.syrerix.updateAdapter
import com.helper.StringResources
import com.route.RouteOptions
import com.router.navigate
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentEvent
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.data.VideoCommentReply
import com.velvarix.ServiceLocator
import com.state.CanDeleteState
import com.state.HasLikeState
import com.video.VideoDetailViewModel

class CommentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), Bindable2<VideoCommentItem> {
    /**
     * Inflating with attachToRoot true makes the layout a child of this view, so the view has no
     * separate root to add.
     */
    private val binding = VideoCommentViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val replyAdapter: SingleTypeAdapter<VideoCommentReply, ViewHolder<CommentReplySubView>> by lazy {
        SingleTypeAdapter(TypedBinder(VideoCommentReply::class.java, CommentReplySubView::class.java,
            ::itemViewBind))
    }
    /**
     * All three view models come from the hosting activity's ViewModelStore, so every row in that
     * activity shares the same instances; the !! throws when the context does not resolve to an
     * AppCompatActivity.
     */
    private val stateHasLike: HasLikeState by ViewModelLazy(HasLikeState::class,
        { this.context.asAppCompatActivity()!!.viewModelStore },
        { this.context.asAppCompatActivity()!!.defaultViewModelProviderFactory })
    private val stateCanDelete: CanDeleteState by ViewModelLazy(CanDeleteState::class,
        { this.context.asAppCompatActivity()!!.viewModelStore },
        { this.context.asAppCompatActivity()!!.defaultViewModelProviderFactory })
    private val vmDetail: VideoDetailViewModel by ViewModelLazy(VideoDetailViewModel::class,
        { this.context.asAppCompatActivity()!!.viewModelStore },
        { this.context.asAppCompatActivity()!!.defaultViewModelProviderFactory })

    init {
        layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        // Uses 12dp on every side, e.g. 24px at a density of 2.
        val px = resources.dpToPx(12).toInt()
        setPadding(px, px, px, px)
        // Acts only for a comment with an id that is neither deleted nor adminState; it first
        // sends the comment event, then navigates to the comment's url or, when that is empty, to
        // the built-in route, e.g. id 42 gives video/comment/detail?commentId=42.
        fun openDetail(view: CommentItemView) {
            val comment = view.binding.comment ?: return
            val id = comment.id ?: return
            var url = ""
            val comment1 = view.binding.comment
            if (comment1 != null && !comment1.isDeleted && !comment1.adminState) {
                view.vmDetail.commentEvents.send(VideoCommentEvent(comment1.id, "", comment1.nickname))
                // Fall back to the built-in detail route when the comment carries no link
                url = comment1.url.ifEmpty { "video/comment/detail?commentId=$id" }
                navigate(view.context, Uri.parse(url), Bundle(), null, RouteOptions())
            }
        }
        binding.btnViewAll.setClick { openDetail(this) }
        // Needs an id and canLikeX; the state holder is toggled only after the like request
        // succeeds, and a failure shows its message as a toast.
        binding.btnLike.setClick {
            val comment = binding.comment ?: return@setClick
            val id = comment.id ?: return@setClick
            val item = binding.comment ?: return@setClick
            if (!item.canLikeX) return@setClick
            ServiceLocator.getService(CommentApi::class.java).like(id)
                .collectInActivity(context.asAppCompatActivity()!!) {
                    stateHasLike.toggle(id)
                }
                .onError { error ->
                    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                }
        }
        // Sends the same event as openDetail but does not navigate, and it is gated on canLikeX
        // rather than on the deleted flags.
        binding.lytAvatar.setClick {
            val comment = binding.comment ?: return@setClick
            if (comment.id == null) return@setClick
            val item = binding.comment ?: return@setClick
            if (!item.canLikeX) return@setClick
            vmDetail.commentEvents.send(VideoCommentEvent(item.id, "", item.nickname))
        }
        // Deletes only after the user confirms; a successful request removes the id from the
        // delete state, and the negative button's handler does nothing.
        binding.btnDelete.setClick {
            val comment = binding.comment ?: return@setClick
            val id = comment.id ?: return@setClick
            val item = binding.comment ?: return@setClick
            if (!item.canDeleteX) return@setClick
            DialogFactory.create(context, StringResources.getString(R.string.common_dialog_delete_review))
                .setPositiveButton("\u786e\u5b9a") { _, _ ->
                    ServiceLocator.getService(CommentApi::class.java).delete(id)
                        .collectInActivity(context.asAppCompatActivity()!!) {
                            stateCanDelete.remove(id)
                        }
                        .onError { error ->
                            Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                        }
                }
                .setNegativeButton("\u53d6\u6d88") { _, _ ->
                }
                .show()
        }
        // The adapter is created here on first access; item animations are turned off for reply
        // list updates.
        binding.repliesRecycler.apply {  adapter = replyAdapter
            itemAnimator = null
        }
    }


    /**
     * The shown count is adjusted against the item's stored hasLike, e.g. likeCount 5 with hasLike
     * false and liked true shows 6, and hasLike true with liked false shows 4.
     */
    fun setHasLike(liked: Boolean) {
        val data = binding.comment
        if (data != null) {
            val increment = (if (liked && !data.hasLike) 1 else (if (data.hasLike && !liked) -1 else 0))
            val likeCount = data.likeCount + increment
            // Counts at or below NO_POSITION show an empty label instead of a number.
            binding.btnLike.text = if (likeCount > NO_POSITION) likeCount.toString() else ""
        }
        binding.btnLike.isSelected = liked
    }

    fun setCanDelete(value: Boolean) {
        binding.btnDelete.visibility = if (value) VISIBLE else GONE
    }

    /**
     * Each reply is copied with commentId set to this comment's id, and View All appears only when
     * replyCount exceeds 2, e.g. 5 replies show it, 2 do not.
     */
    override fun bind(item: VideoCommentItem) {
        with(item) {
            binding.comment = this
            if (replies.isNotEmpty()) {
                replyAdapter.updateAdapter(replies.map { r -> r.copy(commentId = id) })
                binding.lytSub.visibility = VISIBLE
                binding.btnViewAll.visibility = if (replyCount > 2) VISIBLE else GONE
            } else {
                binding.lytSub.visibility = GONE
            }
            // Applies the bound expressions now, so the row shows this item before the state
            // holders start observing.
            binding.executePendingBindings()
            stateHasLike.observe(this@CommentItemView, id)
            stateCanDelete.observe(this@CommentItemView, id)
        }
    }

    companion object {
        /**
         * Acts here as the lowest like count that is not displayed.
         */
        const val NO_POSITION = 0

        /** The row's like and delete states (the activity's), for its Java answer handlers. */
        @JvmStatic
        fun stateHasLikeOf(view: CommentItemView) = view.stateHasLike

        @JvmStatic
        fun stateCanDeleteOf(view: CommentItemView) = view.stateCanDelete
    }
}
