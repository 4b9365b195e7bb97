/*
 * A horizontal list row that shows one article comment reply and routes its taps. Tapping the row
 * posts a reply event to the activity's article view model, the like button calls the comment
 * API's like endpoint, and the delete button asks for confirmation before calling deleteReply. The
 * view model and the like and delete states are scoped to the hosting activity, so every row in it
 * shares them. bind must run first, since each handler reads the bound reply and does nothing
 * while it is null.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.adapter.Bindable
import com.api.CommentApi
import com.app.httpcall.collectInActivity
import com.prinolix.ui.ArticleCommentReplyBinding
import com.click.setOnClick
import com.dialog.AlertDialogHelper
import com.dimen.dp
import com.ext.asAppCompatActivity
import com.helper.StringResources
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentReply
import com.solrenix.film.video.data.ArticleReplyEvent
import com.velvarix.ServiceLocator
import com.state.CanDeleteState
import com.state.HasLikeState
import com.ixleza.ArticleViewModel
import com.viewmodel.activityViewModels

class ReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), Bindable<ArticleCommentReply> {

    private val binding: ArticleCommentReplyBinding =
        ArticleCommentReplyBinding.inflate(LayoutInflater.from(context), this, true)

    private val vm by activityViewModels<ArticleViewModel>()
    private val stateHasLike by activityViewModels<HasLikeState>()
    private val stateCanDelete by activityViewModels<CanDeleteState>()

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        // Extra 12dp padding on every side is added only when the row is hosted in
        // ArticleCommentDetailActivity.
        if (context.asAppCompatActivity() is ArticleCommentDetailActivity) {
            setPadding(
                12.dp(resources).toInt(),
                12.dp(resources).toInt(),
                12.dp(resources).toInt(),
                12.dp(resources).toInt()
            )
        }
        setOnClick {
            binding.reply?.apply {
                // Deleted replies and rows flagged noReplyState can't be answered, so the tap is
                // dropped.
                if (isDeleted || noReplyState) return@setOnClick
                vm.replyEvent.post(ArticleReplyEvent(id, user.nickname))
            }
        }
        binding.btnLike.setOnClick {
            binding.reply?.apply {
                // The request goes out only when the reply allows liking and has an id, and the
                // context must resolve to an AppCompatActivity because of the !! below.
                if (!canLikeX) return@setOnClick
                id?.let {
                    ServiceLocator.getService(CommentApi::class.java).like(it)
                        .collectInActivity(context.asAppCompatActivity()!!, { flag ->
                            ReplyViewUpdateCallback(this@ReplyView, it).invoke(flag)
                        })
                        .errorHandler { e ->
                            ReplyViewErrorHandler(this@ReplyView).invoke(e)
                        }
                }
            }
        }
        binding.btnDelete.setOnClick {
            binding.reply?.apply {
                if (!canDeleteX) return@setOnClick
                // The delete call runs only from the dialog's positive button, and the negative
                // button just closes the dialog.
                AlertDialogHelper.builder(context, StringResources.getString(R.string.common_dialog_delete_reply))
                    .setPositiveButton("确定") { _, _ ->
                        id?.let {
                            ServiceLocator.getService(CommentApi::class.java).deleteReply(it)
                                .collectInActivity(context.asAppCompatActivity()!!) { flag ->
                                    ReplyDeleteResultHandler(this@ReplyView, it).invoke(flag)
                                }
                                .errorHandler { e ->
                                    ReplyViewErrorHandler2(this@ReplyView).invoke(e)
                                }
                        }
                    }
                    .setNegativeButton("取消") { _, _ -> }
                    .show()
            }
        }
    }

    override fun bind(item: ArticleCommentReply) {
        item.apply {
            binding.reply = this
            // Pushes the new reply into the views at once, before the state objects are bound with
            // the reply's id.
            binding.executePendingBindings()
            stateHasLike.bind(this@ReplyView, id)
            stateCanDelete.bind(this@ReplyView, id)
        }
    }

    companion object {
        /** The row's like and delete states (for its Java result handlers). */
        @JvmStatic
        fun hasLikeStateOf(view: ReplyView): HasLikeState = view.stateHasLike

        @JvmStatic
        fun canDeleteStateOf(view: ReplyView): CanDeleteState = view.stateCanDelete
    }

    fun setCanDelete(value: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no room in the row.
        binding.btnDelete.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setHasLike(value: Boolean) {
        binding.reply?.apply {
            // Shift the stored count by the difference between the stored and the current like state
            var likeCount = likeCount
            // For example, a stored count of 5 with hasLike true and value false shows 4, and with
            // hasLike false and value true it shows 6. When both are true or both are false, the
            // stored 5 is shown unchanged.
            if (!hasLike || !value) {
                likeCount += if (hasLike) -1 else if (value) 1 else 0
            }
            // A count of zero or below leaves the button label empty.
            binding.btnLike.text = if (likeCount > 0) likeCount.toString() else ""
        }
        // The selected state follows value even when no reply is bound.
        binding.btnLike.isSelected = value
    }
}
