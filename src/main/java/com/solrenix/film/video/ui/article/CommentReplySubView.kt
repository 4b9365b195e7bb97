/*
 * Shows one reply to an article comment as a vertical row and handles its tap, like and delete
 * actions. bind stores the reply in the data binding and registers this view with two
 * activity-scoped state view models, keyed by reply id. setHasLike and setCanDelete then update
 * the like button and the delete button's visibility. Row taps post an ArticleCommentEvent to the
 * shared ArticleViewModel, while like and delete requests go through CommentApi with handlers that
 * receive this view. All of this needs the context to resolve to an AppCompatActivity, since every
 * lookup uses !!.
 */
package com.solrenix.film.video.ui.article

import com.velvarix.ServiceLocator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelLazy
import com.bind.Bindable2 as Bindable
import com.api.CommentApi
import com.app.httpcall.collectInActivity
import com.prinolix.ui.ArticleCommentReplyBinding
import com.dialog.DialogBuilders
import com.ext.asAppCompatActivity
import com.ktx.setOnClick
import com.helper.StringResources
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentEvent
import com.solrenix.film.video.data.ArticleCommentReply
import com.state.CommentReplyCanDeleteViewModel
import com.state.ReplyHasLikeViewModel
import com.net.util.DimensionUtils
import com.ixleza.ArticleViewModel

class CommentReplySubView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs), Bindable {
    // Inflated with attachToParent set to true, so the reply layout becomes this view's child and
    // the binding's views live inside it.
    private val binding = ArticleCommentReplyBinding.inflate(LayoutInflater.from(context), this, true)

    // Resolved lazily from the hosting activity's ViewModelStore, so every reply row in that
    // activity shares the same instance; the first access throws if the context is not an
    // AppCompatActivity.
    private val vmDetail: ArticleViewModel by ViewModelLazy(
        ArticleViewModel::class,
        { context.asAppCompatActivity()!!.viewModelStore },
        { context.asAppCompatActivity()!!.defaultViewModelProviderFactory },
    )
    private val stateHasLike: ReplyHasLikeViewModel by ViewModelLazy(
        ReplyHasLikeViewModel::class,
        { context.asAppCompatActivity()!!.viewModelStore },
        { context.asAppCompatActivity()!!.defaultViewModelProviderFactory },
    )
    private val stateCanDelete: CommentReplyCanDeleteViewModel by ViewModelLazy(
        CommentReplyCanDeleteViewModel::class,
        { context.asAppCompatActivity()!!.viewModelStore },
        { context.asAppCompatActivity()!!.defaultViewModelProviderFactory },
    )

    init {
        // Only the bottom gets padding (8dp), which spaces consecutive replies.
        setPadding(
            DimensionUtils.dpToPx(resources, 0).toInt(),
            DimensionUtils.dpToPx(resources, 0).toInt(),
            DimensionUtils.dpToPx(resources, 0).toInt(),
            DimensionUtils.dpToPx(resources, 8).toInt(),
        )
        layoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        orientation = VERTICAL
        // Taps do nothing when no reply is bound, the reply is deleted or noReplyState is set;
        // otherwise the comment id, reply id and author nickname are posted to the shared event
        // stream.
        setOnClick {
            val data = binding.reply
            when {
                data == null -> {
                }
                data.isDeleted -> {
                }
                data.noReplyState -> {
                }
                else -> vmDetail.commentEvents.post(ArticleCommentEvent(
                    data.commentId,
                    data.id,
                    data.user.nickname))
            }
        }
        binding.btnLike.setOnClick {
            run {
                val data = binding.reply
                when {
                    data == null -> {
                    }
                    !data.canLikeX -> {
                    }
                    else -> {
                        // A reply without an id sends no request, and the tap is silently ignored.
                        data.id?.let { id ->
                            ServiceLocator.getService(CommentApi::class.java)
                                .like(id)
                                .collectInActivity(context.asAppCompatActivity()!!, ReplyUpdateResultHandler(this, id))
                                .onError(LikeReplyErrorHandler(this))
                        }
                    }
                }
            }
        }
        binding.btnDelete.setOnClick {
            run {
                val data = binding.reply
                when {
                    data == null -> {
                    }
                    !data.canDeleteX -> {
                    }
                    else -> {
                        // The delete request is sent only from the confirm button; the cancel
                        // button just closes the dialog.
                        val dialog = DialogBuilders.create(
                            context,
                            StringResources.getString(R.string.common_dialog_delete_reply),
                        )
                        dialog.setPositiveButton("确定") { _, _ ->
                            data.id?.let { id ->
                                ServiceLocator.getService(CommentApi::class.java)
                                    .delete(id)
                                    .collectInActivity(context.asAppCompatActivity()!!, CommentReplyDeleteCallback(this, id))
                                    .onError(DeleteReplyErrorHandler(this))
                            }
                        }
                        dialog.setNegativeButton("取消") { _, _ -> }
                        dialog.show()
                    }
                }
            }
        }
    }

    // item must be an ArticleCommentReply, otherwise the cast throws. executePendingBindings
    // applies the reply at once, so the views are current before the state models attach to this
    // view.
    override fun bind(item: Any) {
        with(item as ArticleCommentReply) {
            binding.setReply(this)
            binding.executePendingBindings()
            stateHasLike.attachHasLike(this@CommentReplySubView, this.id)
            stateCanDelete.attachCanDelete(this@CommentReplySubView, this.id)
        }
    }

    fun setCanDelete(canDelete: Boolean) {
        binding.btnDelete.visibility = if (canDelete) View.VISIBLE else View.GONE
    }

    // The displayed count is adjusted from the loaded likeCount by the change in like state. For
    // example, with 5 loaded: loaded liked and now unliked gives 4, loaded unliked and now liked
    // gives 6, and an unchanged state stays 5. Zero or fewer shows empty text, and with no bound
    // reply only the selected state changes.
    fun setHasLike(hasLike: Boolean) {
        val original = binding.reply
        if (original != null) {
            // Shift the loaded count by the difference between the loaded and the current like state
            val count = original.likeCount + if (original.hasLike && !hasLike) {
                -1
            } else if (original.hasLike) {
                0
            } else if (hasLike) {
                1
            } else {
                0
            }
            binding.btnLike.text = if (count > 0) count.toString() else ""
        }
        binding.btnLike.isSelected = hasLike
    }

    companion object {
        /** The row's like and delete states, for its Java request callbacks. */
        @JvmStatic
        fun stateHasLikeOf(view: CommentReplySubView): ReplyHasLikeViewModel = view.stateHasLike

        /**
         * Gives callers outside the class access to the private lazy delete-state model, resolving
         * it on first use.
         */
        @JvmStatic
        fun stateCanDeleteOf(view: CommentReplySubView): CommentReplyCanDeleteViewModel = view.stateCanDelete
    }
}
