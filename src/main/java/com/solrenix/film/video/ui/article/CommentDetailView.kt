/*
 * Shows one article comment in a horizontal row with 12dp padding on every side, and sends a like
 * for it. The view inflates its own binding attached to itself and takes the like target from the
 * activity-scoped ArticleViewModel. Both the success and the error outcome of the request go to
 * callbacks that receive this view.
 */
package com.solrenix.film.video.ui.article

import com.velvarix.ServiceLocator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.app.httpcall.httpCall
import com.api.VideoApi
import com.ixleza.ArticleViewModel
import com.viewmodel.activityViewModels
import com.click.clickTrigger
import com.context.asAppCompatActivity
import com.dimension.dp
import com.prinolix.ui.ArticleCommentDetailBinding

class CommentDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayoutCompat(context, attrs) {
    @JvmField val binding = ArticleCommentDetailBinding.inflate(LayoutInflater.from(context), this, true)
    private val vm by activityViewModels<ArticleViewModel>()

    /** The comment's binding, as the detail screen sets the comment through it. */
    val item: ArticleCommentDetailBinding get() = binding

    init {
        layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        setPadding(resources.dp(12).toInt(), resources.dp(12).toInt(), resources.dp(12).toInt(), resources.dp(12).toInt())

        binding.btnLike.clickTrigger {
            // Taps are ignored until a comment has been bound to the layout.
            if (binding.item == null) return@clickTrigger
            val url = vm.url

            ServiceLocator.getService(VideoApi::class.java).likeComment(url)
                    .httpCall(context.asAppCompatActivity()!!, DetailsResultCallback(this@CommentDetailView))
                    .onError(DetailsErrorCallback(this@CommentDetailView))
        }
    }
}
