/*
 * A vertical row that shows one comment reply and lets the user open its detail page, like it or
 * delete it. bind puts the reply into the data binding and asks two state holders, obtained with
 * activityViewModels so rows in one activity share them, to load state for this view and the reply
 * id. Like and delete requests go through CommentApi, and on success they update those shared
 * holders. setHasLike and setCanDelete turn a like or delete flag into the button text, selection
 * and visibility.
 */
package com.solrenix.film.video.ui.comment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import com.adapter.Bindable
import com.api.CommentApi
import com.app.httpcall.collectInActivity
import com.click.setClick
import com.prinolix.ui.CommentReplySubBinding
import com.quanerel.DeepLinkHandler
import com.dialog.DialogUtils
import com.dimen.dpToPx
import com.viewmodel.activityViewModels
import com.ext.asAppCompatActivity
import com.helper.StringResources
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.ui.live.CinemaRoom as CinemaActivity
import com.velvarix.ServiceLocator
import com.viewmodel.CanDeleteViewModel
import com.viewmodel.HasLikeViewModel

class CommentReplySubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), Bindable<VodCommentReply> {
    /**
     * Attaching to this view on inflate makes the inflated layout this row's child.
     */
    val binding: CommentReplySubBinding = CommentReplySubBinding.inflate(LayoutInflater.from(context), this, true)
    private val stateHasLike: HasLikeViewModel by activityViewModels()
    private val stateCanDelete: CanDeleteViewModel by activityViewModels()

    init {
        setLayoutParams(
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        setOrientation(LinearLayoutCompat.VERTICAL)
        // Only the bottom gets padding (10dp), which spaces consecutive replies apart.
        val paddingLeft = resources.dpToPx(0).toInt()
        val paddingTop = resources.dpToPx(0).toInt()
        val paddingRight = resources.dpToPx(0).toInt()
        val paddingBottom = resources.dpToPx(10).toInt()
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        // Opening the comment detail page is skipped when already inside the cinema screen
        if (context.asAppCompatActivity() !is CinemaActivity) {
            setClick {
                // The row click opens the detail deep link with both commentId and replyId.
                // Deleted replies and replies with noReplyState do nothing.
                binding.reply?.let { reply ->
                    if (!reply.isDeleted && !reply.noReplyState) {
                        val uri = "vod/comment/detail?commentId=${reply.commentId}&replyId=${reply.id}"
                        val bundle = Bundle()
                        DeepLinkHandler.handleDeepLink(context, Uri.parse(uri), bundle)
                    }
                }
            }
        }
        binding.btnLike.setClick {
            binding.reply?.let { reply ->
                if (!reply.canLikeX) return@setClick
                likeReply(reply.id)
            }
        }
        binding.btnDelete.setClick {
            binding.reply?.let { reply ->
                if (!reply.canDeleteX) return@setClick
                // Deleting asks for confirmation first. The negative button only closes the
                // dialog.
                DialogUtils.builder(context, StringResources.getString(R.string.common_dialog_delete_reply))
                    .setPositiveButton("确定") { _, _ -> deleteReply(reply.id) }
                    .setNegativeButton("取消") { _, _ -> }
                    .show()
            }
        }
    }

    override fun bind(item: VodCommentReply) {
        // binding.reply is set before the state loads because setHasLike reads it to compute the
        // shown count.
        binding.reply = item
        binding.executePendingBindings()
        stateHasLike.load(this, item.id)
        stateCanDelete.load(this, item.id)
    }

    private fun likeReply(id: String?) {
        if (id != null) {
            // The !! throws if the context is not an AppCompatActivity, since collectInActivity
            // needs one.
            val activity = context.asAppCompatActivity()!!
            ServiceLocator.getService(CommentApi::class.java).likeReply(id)
                .collectInActivity(activity) { stateHasLike.toggle(id) }
                .onError { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun deleteReply(id: String?) {
        if (id != null) {
            val activity = context.asAppCompatActivity()!!
            ServiceLocator.getService(CommentApi::class.java).deleteReply(id)
                .collectInActivity(activity) { stateCanDelete.remove(id) }
                .onError { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
        }
    }

    fun setHasLike(hasLike: Boolean) {
        binding.reply?.let { reply ->
            val likeCount = reply.likeCount
            // likeCount already counts the server's hasLike, so only a change from it adjusts the
            // number. With 5 likes, not liked before and liked now shows 6, and liked before but
            // not now shows 4. A count of 0 or less shows empty text.
            var addLike = 0
            if (reply.hasLike && hasLike) addLike = 0
            else if (reply.hasLike) addLike = -1 // 取消点击
            else if (hasLike) addLike = 1 // 第一次点击
            val count = likeCount + addLike
            binding.btnLike.text = if (count > 0) count.toString() else ""
        }
        // Selection is set even when no reply is bound.
        binding.btnLike.isSelected = hasLike
    }

    fun setCanDelete(canDelete: Boolean) {
        // GONE also removes the button's space from the layout.
        binding.btnDelete.visibility = if (canDelete) VISIBLE else GONE
    }

    companion object {
        /** The row's like and delete states (the activity's), for the Java answer handlers. */
        @JvmStatic
        fun stateHasLikeOf(view: CommentReplySubView) = view.stateHasLike

        @JvmStatic
        fun stateCanDeleteOf(view: CommentReplySubView) = view.stateCanDelete
    }
}
