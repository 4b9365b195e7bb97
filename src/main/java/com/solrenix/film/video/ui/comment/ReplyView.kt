/*
 * Shows one comment reply as a horizontal row and handles replying to it, liking it and deleting
 * it. bind puts the reply into the data binding, then loads the shared like and delete states for
 * this view and the reply's id. The like and delete buttons call the VideoApi service; on success
 * they update those states by id, and on failure they show a toast. setHasLike and setCanDelete
 * redraw the like button and the delete button from outside.
 */
package com.solrenix.film.video.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat

import com.video.api.VideoApi
import com.adapter.Bindable
import com.click.clickWith
import com.prinolix.ui.VodCommentReplyBinding
import com.dialog.DialogHelper
import com.viewmodel.activityViewModels
import com.extensions.asAppCompatActivity
import com.net.httpcall.asCallAdapterInActivity
import com.zalroren.loadString
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.data.VodReplyEvent
import com.velvarix.ServiceLocator
import com.state.CanDeleteState
import com.state.HasLikeState
import com.ui.comment.VodReplyViewModel

class ReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), Bindable<VodCommentReply> {

    private val binding = VodCommentReplyBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * All three are scoped to the hosting activity, so every reply row in that activity shares one
     * instance of each.
     */
    private val vm by activityViewModels<VodReplyViewModel>()
    private val stateHasLike by activityViewModels<HasLikeState>()
    private val stateCanDelete by activityViewModels<CanDeleteState>()

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        // Padding is added only inside VodCommentDetailActivity. For example, 15dp becomes 30px at
        // a display density of 2, and other hosts get no padding.
        if (context.asAppCompatActivity() is VodCommentDetailActivity) {
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics
            ).toInt()
            setPadding(padding, padding, padding, padding)
        }
        // Tapping the reply itself starts a reply to its author
        clickWith {
            val reply = binding.reply ?: return@clickWith
            // Deleted replies and replies with noReplyState set ignore the tap. Otherwise the
            // event carries the reply id and the author's nickname.
            if (!reply.isDeleted && !reply.noReplyState) {
                vm.replyEvent.post(VodReplyEvent(reply.id, reply.user.nickname))
            }
        }

        binding.btnLike.clickWith {
            val reply = binding.reply ?: return@clickWith
            if (reply.canLikeX) {
                // A reply with a null id sends no request. The adapter call needs the context to
                // resolve to an AppCompatActivity because of the !! operator.
                reply.id?.let { id ->
                    ServiceLocator.getService(VideoApi::class.java).likeComment(id)
                        .asCallAdapterInActivity(context.asAppCompatActivity()!!) {
                            stateHasLike.toggle(id)
                        }
                        .onFailure {
                            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                        }
                }
            }
        }

        binding.btnDelete.clickWith {
            val reply = binding.reply ?: return@clickWith
            if (reply.canDeleteX) {
                val builder = DialogHelper.createBuilder(
                    context,
                    R.string.common_dialog_delete_reply.loadString()
                )
                // The delete request is sent only after the positive button is confirmed. The
                // negative button just closes the dialog.
                builder.setPositiveButton("确定") { _, _ ->
                    reply.id?.let { id ->
                        ServiceLocator.getService(VideoApi::class.java).deleteComment(id)
                            .asCallAdapterInActivity(context.asAppCompatActivity()!!) {
                                stateCanDelete.markDeleted(id)
                            }
                            .onFailure {
                                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                            }
                    }
                }
                builder.setNegativeButton("取消") { _, _ -> }
                builder.show()
            }
        }

    }

    fun setCanDelete(canDelete: Boolean) {
        binding.btnDelete.visibility = if (canDelete) View.VISIBLE else View.GONE
    }

    fun setHasLike(hasLike: Boolean) {
        // If no reply is bound, the count text is left unchanged and only the selected state below
        // is set.
        binding.reply?.also {
            val likeNum = it.likeCount
            // The stored count already includes the reply's own like state
            val newLikeNum = likeNum + if (it.hasLike != hasLike) {
                if (it.hasLike) {
                    -1
                } else {
                    1
                }
            } else {
                0
            }
            // A count of zero or below shows an empty label instead of "0".
            binding.btnLike.text = if (newLikeNum > 0) {
                "$newLikeNum"
            } else {
                ""
            }
        }
        binding.btnLike.isSelected = hasLike
    }

    override fun bind(item: VodCommentReply) {
        binding.apply {
            // The reply is stored and the pending bindings are run before the states load, so the
            // row already holds this item and setHasLike can read its count.
            this.reply = item
            executePendingBindings()
        }
        stateHasLike.load(this, item.id)
        stateCanDelete.load(this, item.id)
    }

    companion object {
        /** The row's like and delete states (the activity's), for the Java answer handlers. */
        @JvmStatic
        fun stateHasLikeOf(view: ReplyView) = view.stateHasLike

        /**
         * Same lookup as above, but for the row's shared delete state.
         */
        @JvmStatic
        fun stateCanDeleteOf(view: ReplyView) = view.stateCanDelete
    }
}
