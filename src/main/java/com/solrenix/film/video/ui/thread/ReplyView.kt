/*
 * A horizontal row that shows one thread reply through a data binding and handles taps for
 * replying, liking and deleting. Each bind stores the reply in the binding and attaches the
 * activity-scoped like and delete state holders with the reply id, while setHasLike and
 * setCanDelete adjust the like button and delete button from outside. Tapping the row posts a
 * reply event, and like or delete calls the video API and collects the result in the hosting
 * activity. The tap handlers read binding.item when tapped, so they do nothing until bind has run.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.adapter.Bindable
import com.api.VideoApi
import com.app.httpcall.collectInActivity
import com.click.throttleClick
import com.context.asAppCompatActivity
import com.prinolix.ui.ThreadCommentReplyBinding
import com.dialog.messageDialogBuilder
import com.dimen.dpF
import com.reply.ReplyViewModel
import com.helper.StringResources
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.ThreadReplyEvent
import com.velvarix.ServiceLocator
import com.state.CanDeleteViewModel
import com.state.HasLikeViewModel
import com.viewmodel.activityViewModels

class ReplyView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayoutCompat(context, attr), Bindable<ThreadCommentReply> {

    private val binding =
        ThreadCommentReplyBinding.inflate(LayoutInflater.from(context), this, true)

    private val vm: ReplyViewModel by activityViewModels()

    private val stateHasLike: HasLikeViewModel by activityViewModels()
    private val stateCanDelete: CanDeleteViewModel by activityViewModels()

    /**
     * With no item bound, only the selected state changes and the count text stays as it was.
     */
    fun setHasLike(b: Boolean) {
        val item = binding.item
        if (item != null) {
            val likeCount = item.likeCount
            // The stored count already reflects the item's own like state; adjust it by the current state
            val i = when {
                item.hasLike && b -> {
                    0
                }

                item.hasLike -> {
                    -1
                }

                b -> {
                    1
                }

                else -> {
                    0
                }
            }
            // For a stored count of 5 with hasLike true, passing false gives 5 - 1 = 4. A stored
            // count of 1 gives 0, and the text is cleared instead of showing 0.
            val likeNumber = likeCount + i
            binding.btnLike.text = if (likeNumber > 0) likeNumber.toString() else ""
        }
        binding.btnLike.isSelected = b
    }

    fun setCanDelete(b: Boolean) {
        binding.btnDelete.visibility = if (b) View.VISIBLE else View.GONE
    }

    init {

        // Width -1 matches the parent and height -2 wraps the content.
        layoutParams = LinearLayoutCompat.LayoutParams(-1, -2)
        orientation = HORIZONTAL

        // Only rows inside ThreadCommentDetailActivity get the 12dp padding.
        if (context.asAppCompatActivity() is ThreadCommentDetailActivity) {
            setPadding(12.dpF.toInt(), 12.dpF.toInt(), 12.dpF.toInt(), 12.dpF.toInt())
        }

        throttleClick {
            binding.item?.let {
                // Deleted replies and replies flagged noReplyState post no event. Otherwise the
                // event carries the reply id and the author's nickname.
                if (!it.isDeleted && !it.noReplyState) {
                    vm.replyEvents.post(
                        ThreadReplyEvent(
                            it.id, it.user.nickname
                        )
                    )
                }
            }
        }
        binding.btnLike.throttleClick {
            val item = binding.item ?: return@throttleClick
            // The like request goes out only when canLikeX is set and the id is non-null.
            if (!item.canLikeX) return@throttleClick
            val id = item.id ?: return@throttleClick

            ServiceLocator.getService(VideoApi::class.java).likeReply(id)
                .collectInActivity(context.asAppCompatActivity()!!, ReplyUpdateResultHandler(this, id))
                .addErrorHandler(ReplyViewErrorHandlerB(this))
        }
        binding.btnDelete.throttleClick {
            val item = binding.item ?: return@throttleClick
            if (!item.canDeleteX) return@throttleClick

            // Deletion waits for a confirmation dialog, and the id is checked only when the
            // positive button is pressed.
            messageDialogBuilder(context, StringResources.getString(R.string.common_dialog_delete_reply))
                .setPositiveButton("确定") { _, _ ->
                    val id = item.id ?: return@setPositiveButton
                    ServiceLocator.getService(VideoApi::class.java).deleteReply(id)
                        .collectInActivity(context.asAppCompatActivity()!!, ReplyDeleteResultHandler(this, id))
                        .addErrorHandler(ReplyViewErrorHandler(this))
                }
                .setNegativeButton("取消") { dialog, which ->

                }
                .show()
        }
    }

    companion object {

        /**
         * These extensions expose the private view models to code outside the class.
         */
        @JvmStatic
        fun ReplyView.vmOf(): ReplyViewModel {
            return vm
        }

        @JvmStatic
        fun ReplyView.hasLikeStateOf(): HasLikeViewModel {
            return stateHasLike
        }

        @JvmStatic
        fun ReplyView.canDeleteStateOf(): CanDeleteViewModel {
            return stateCanDelete
        }
    }

    override fun bind(item: ThreadCommentReply) {
        binding.item = item
        // The new item is applied at once, so the views already show it before the state holders
        // are attached.
        binding.executePendingBindings()

        stateHasLike.attach(this, item.id)
        stateCanDelete.attach(this, item.id)
    }
}
