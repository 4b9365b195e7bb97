/*
 * Renders one reply row of a comment thread and turns its taps into thread actions. bind stores
 * the reply in the data binding and then hands the row to two activity-scoped state holders keyed
 * by reply id. Those holders can call back into setHasLike and setCanDelete. Tapping the row posts
 * a reply-target event to the detail view model. The like button sends a like request, and the
 * delete button asks for confirmation before sending a delete request; both requests are collected
 * against the hosting activity.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelLazy
import com.api.VideoApi
import com.app.httpcall.collectInActivity
import com.binder.Bindable as Bindable2
import com.click.setClick
import com.prinolix.ui.ThreadCommentReplySubBinding
import com.dialog.DialogHelper
import com.dimen.dp2px
import com.resource.getString2
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentEvent
import com.solrenix.film.video.data.ThreadCommentReply
import com.velvarix.ServiceLocator
import com.state.StateCanDelete
import com.state.StateHasLike
import com.util.asAppCompatActivity
import com.viewmodel.CommentDetailViewModel

/**
 * Needs a context that resolves to an AppCompatActivity. Every view-model lookup and request
 * collection goes through asAppCompatActivity()!!, which throws otherwise, and the lazy view
 * models look it up only on first access.
 */
class CommentReplySubView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs), Bindable2<ThreadCommentReply> {
    private val binding = ThreadCommentReplySubBinding.inflate(LayoutInflater.from(context), this, true)

    // View models are scoped to the hosting activity
    private val stateHasLike by ViewModelLazy(
        StateHasLike::class,
        { this.context.asAppCompatActivity()!!.viewModelStore },
        { this.context.asAppCompatActivity()!!.defaultViewModelProviderFactory }
    )

    private val stateCanDelete by ViewModelLazy(
        StateCanDelete::class,
        { this.context.asAppCompatActivity()!!.viewModelStore },
        { this.context.asAppCompatActivity()!!.defaultViewModelProviderFactory }
    )

    /**
     * Receives row-tap events. Because it is activity-scoped, every row in the same activity sends
     * to one shared instance.
     */
    private val vmDetail by ViewModelLazy(
        CommentDetailViewModel::class,
        { this.context.asAppCompatActivity()!!.viewModelStore },
        { this.context.asAppCompatActivity()!!.defaultViewModelProviderFactory }
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        val resources = resources
        val left = resources.dp2px(0).toInt()
        val top = resources.dp2px(0).toInt()
        val right = resources.dp2px(0).toInt()
        // Only the bottom edge gets padding, 8dp converted to pixels, which spaces consecutive
        // rows apart.
        val bottom = resources.dp2px(8).toInt()
        setPadding(left, top, right, bottom)
        setClick {
            val data = binding.reply ?: return@setClick
            // Deleted replies and replies in a no-reply state ignore row taps, so no reply target
            // is raised for them.
            if (data.isDeleted || data.noReplyState) {
                return@setClick
            }
            vmDetail.commentEvents.send(ThreadCommentEvent(data.commentId, data.id, data.user.nickname))
        }

        binding.btnLike.setClick {
            val data = binding.reply ?: return@setClick
            // Both canLikeX and a non-null id gate the request. A null id drops the tap without
            // any feedback.
            if (!data.canLikeX) {
                return@setClick
            }
            val id = data.id ?: return@setClick
            val api = ServiceLocator.getService(VideoApi::class.java)
            val source = api.likeComment(id)
            val context = this.context
            // The result handler gets this row and the reply id, and failures go to a separate
            // error handler for the same row.
            source.collectInActivity(context.asAppCompatActivity()!!, ReplyCreateResultHandler(this, id))
                .onError(CommentReplySubViewErrorHandler(this))
        }

        binding.btnDelete.setClick {
            val data = binding.reply ?: return@setClick
            if (!data.canDeleteX) {
                return@setClick
            }
            // Nothing is sent here. DeleteConfirmListener sends the delete only when the positive
            // button is pressed, using the reply that was bound when the button was tapped.
            val dialog = DialogHelper.create(context, R.string.common_dialog_delete_reply.getString2())
            dialog.setPositiveButton("确定", DeleteConfirmListener(this, data))
            dialog.setNegativeButton("取消", CancelClickListener())
            dialog.show()
        }
    }

    override fun bind(item: ThreadCommentReply) {
        binding.reply = item
        binding.executePendingBindings()

        // The state holders are updated after the binding is refreshed, so a callback into
        // setHasLike during update reads the new reply's hasLike and likeCount.
        stateHasLike.update(this, item.id)
        stateCanDelete.update(this, item.id)
    }

    fun setCanDelete(canDelete: Boolean) {
        binding.btnDelete.visibility = if (canDelete) View.VISIBLE else View.GONE
    }

    fun setHasLike(hasLike: Boolean) {
        binding.reply?.let { data ->
            val oldHasLike = data.hasLike
            val likeCount = data.likeCount
            // Shifts the bound count only by the difference from the reply's stored hasLike and
            // never writes it back. For example, with stored hasLike false and likeCount 3,
            // setHasLike(true) shows 4 and setHasLike(false) shows 3 again.
            val change = if (hasLike && !oldHasLike) {
                1
            } else if (!hasLike && data.hasLike) {
                -1
            } else {
                0
            }
            val newLikeCount = likeCount + change
            // A resulting count of zero or below shows an empty label instead of 0.
            binding.btnLike.text = if (newLikeCount > 0) {
                newLikeCount.toString()
            } else {
                ""
            }
        }
        // Selection is applied even when no reply is bound; the label text is then left unchanged.
        binding.btnLike.isSelected = hasLike
    }

    class DeleteConfirmListener(private val view: CommentReplySubView, private val reply: ThreadCommentReply) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val id = reply.id
            // A reply without an id sends no delete request.
            if (id != null) {
                val api = ServiceLocator.getService(VideoApi::class.java)
                val source = api.deleteComment(id)
                source.collectInActivity(view.context.asAppCompatActivity()!!, ReplyDeleteResultHandler2(view, id))
                    .onError(CommentReplySubViewErrorHandler2(view))
            }
        }
    }

    class CancelClickListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {

        }
    }

    companion object {
        const val ZERO = 0

        /** The row's like and delete states, for its Java request callbacks. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun stateHasLikeOf(view: CommentReplySubView): com.helper.ViewBinder<Any?, View> =
            view.stateHasLike as com.helper.ViewBinder<Any?, View>

        @JvmStatic
        fun stateCanDeleteOf(view: CommentReplySubView): StateCanDelete = view.stateCanDelete
    }
}
