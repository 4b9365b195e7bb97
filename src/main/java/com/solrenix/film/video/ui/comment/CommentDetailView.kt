/*
 * A horizontal comment row with 12dp padding, built from an inflated binding. It has a like
 * button. A click only goes ahead once the binding holds a comment item. It then asks VideoApi to
 * like, using text from a VodReplyViewModel that is shared through the hosting activity. The
 * result and any error are routed to callback objects that receive this view.
 */
package com.solrenix.film.video.ui.comment

import android.util.AttributeSet
import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import com.video.api.VideoApi
import com.app.httpcall.collectInActivity
import com.click.clickWith as onClick
import com.context.asAppCompatActivity
import com.prinolix.ui.ViewVodCommentDetailBinding
import com.dimens.dpToPx
import com.velvarix.ServiceLocator
import com.ui.comment.VodReplyViewModel
import kotlin.jvm.JvmOverloads

class CommentDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Inflating with attach set to true makes the layout's views children of this view.
     */
    @JvmField val binding = ViewVodCommentDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The view model lives in the activity's store, so every view in that activity shares one
     * instance. The !! throws if the context is not an AppCompatActivity.
     */
    private val vm by ViewModelLazy(
        VodReplyViewModel::class,
        { context.asAppCompatActivity()!!.viewModelStore },
        { context.asAppCompatActivity()!!.defaultViewModelProviderFactory }
    )

    init {

        // These defaults fill the parent's width and wrap the content's height.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        orientation = HORIZONTAL
        val padding = resources.dpToPx(12).toInt()
        setPadding(
            padding, padding, padding, padding
        )

        binding.btnLike.onClick {
            // nothing to act on until a comment is bound
            binding.commentItem ?: return@onClick


            // The request sends vm.searchText; the bound commentItem only decides whether the call
            // happens at all.
            ServiceLocator.getService(VideoApi::class.java)
                .likeComment(vm.searchText)
                .collectInActivity(context.asAppCompatActivity()!!, CommentDetailLikeCallback(this))
                .withErrorHandler(CommentDetailErrorHandler(this))
        }
    }
}
