/*
 * A horizontal row that shows one comment reply. Clicks do nothing until bind() has stored the
 * reply. Tapping the row sends a reply event through the activity's ReviewViewModel. The like
 * button calls the API and, on success, marks the id in the shared like state. The delete button
 * asks for confirmation, deletes through the API, drops the id from the shared delete state and
 * refreshes the view model.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.video.api.VideoApi
import com.app.httpcall.collectInActivity
import com.bindable.Bindable
import com.click.setOnClick
import com.context.asAppCompatActivity
import com.prinolix.ui.VideoCommentReplyBinding
import com.dialog.DialogUtil
import com.helper.StringResources
import com.pelvonix.ReviewViewModel
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentReply
import com.solrenix.film.video.data.VideoReplyEvent
import com.velvarix.ServiceLocator
import com.state.CanDeleteState
import com.state.HasLikeState
import com.viewmodel.activityViewModels

class ReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), Bindable<VideoCommentReply> {
    /**
     * Inflating with attachToParent true makes the layout's views children of this row.
     */
    private val binding = VideoCommentReplyBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These are scoped to the activity, so every reply row in the same activity shares these
     * instances and sees the others' changes.
     */
    private val vm: ReviewViewModel by activityViewModels()
    private val stateHasLike: HasLikeState by activityViewModels()
    private val stateCanDelete: CanDeleteState by activityViewModels()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        if (context.asAppCompatActivity() is VideoCommentDetailActivity) {
            // The 12 dp padding is converted to pixels; at a density of 3 this gives 36 px on each
            // side.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
                .let { setPadding(it, it, it, it) }
        }
        setOnClick {
            // The item is null until bind() runs, so taps before binding are ignored.
            binding.item?.also { reply ->
                if (reply.isDeleted || reply.noReplyState) {
                    return@also
                }
                // The event carries the reply id and the author's nickname.
                vm.replyEvents.tryEmit(VideoReplyEvent(reply.id, reply.user.nickname))
            }
        }
        binding.btnLike.setOnClick {
            binding.item?.also { reply ->
                if (reply.canLikeX.not()) return@also
                // A null id stops here, because the id keys both the request and the shared state
                // maps.
                val id = reply.id ?: return@also
                ServiceLocator.getService(VideoApi::class.java).likeComment(id).collectInActivity(context.asAppCompatActivity()!!, {
                    // Only a successful call records the like; the shown count is recomputed in
                    // setHasLike from the loaded values.
                    stateHasLike.has[id] = true
                }).onFailure {
                    toast("点赞失败")
                }
            }
        }
        binding.btnDelete.setOnClick {
            binding.item?.also { reply ->
                if (reply.canDeleteX.not()) return@also
                DialogUtil.create(context, StringResources.getString(R.string.common_dialog_delete_reply)).apply {
                    setPositiveButton("确定") { _, _ ->
                        val id = reply.id ?: return@setPositiveButton
                        ServiceLocator.getService(VideoApi::class.java).deleteComment(id).collectInActivity(context.asAppCompatActivity()!!, {
                            // A response that arrives but reports an error shows the server's
                            // message and leaves the state unchanged.
                            if (it.noErrorX) {
                                toast("删除成功")
                                // The id is dropped from the shared delete state before the view
                                // model reloads.
                                stateCanDelete.has.remove(id)
                                vm.refresh()
                            } else {
                                toast(it.message)
                            }
                        }).onFailure {
                            toast("删除失败")
                        }
                    }
                    setNegativeButton("取消") { _, _ -> }
                }.show()
            }
        }
    }

    fun setCanDelete(canDelete: Boolean) {
        binding.btnDelete.visibility = if (canDelete) View.VISIBLE else View.GONE
    }

    override fun bind(item: VideoCommentReply) {
        binding.item = item
        binding.refresh()
        // The view is registered with both shared state holders under this reply's id.
        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }

    fun setHasLike(has: Boolean) {
        binding.item?.also { reply ->
            // Shift the loaded like count by the difference between the loaded and the current like state
            val change = if (reply.hasLike && has) {
                0
            } else if (reply.hasLike) {
                -1
            } else if (has) {
                1
            } else {
                0
            }
            val count = reply.likeCount + change
            // A count of zero or less shows empty text instead of a number.
            binding.btnLike.text = if (count > 0) "${count}" else ""
        }
        // The selected state is updated even when no item is bound.
        binding.btnLike.isSelected = has
    }

    companion object {
        /** The row's like state (the activity's), for its Java like answer handler. */
        @JvmStatic
        fun chooseBinder(view: ReplyView) = view.stateHasLike

        /** The row's delete state, for its Java delete answer handler. */
        @JvmStatic
        fun peekStateCanDelete(view: ReplyView) = view.stateCanDelete
    }
}
