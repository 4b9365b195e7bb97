/*
 * A padded horizontal row that shows one video comment through data binding and sends a like
 * request when its like button is tapped. The comment arrives through updateComment. The request
 * takes its keyword from the activity-scoped ReviewViewModel and is collected in the hosting
 * activity. Results go to LikeStateCallback and errors to CommentDetailErrorHandler, both given
 * this view.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import com.solrenix.film.video.data.VideoCommentItem
import android.util.AttributeSet
import android.view.LayoutInflater
import com.activity.asAppCompatActivity
import com.video.api.VideoApi
import com.app.httpcall.collectInActivity
import com.prinolix.ui.VideoCommentDetailBinding
import com.click.clickEvent
import com.dimen.dp
import com.pelvonix.ReviewViewModel
import com.velvarix.ServiceLocator
import com.viewmodel.activityViewModels

class CommentDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : androidx.appcompat.widget.LinearLayoutCompat(context, attrs) {

    @JvmField val binding =
        VideoCommentDetailBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Scoped to the hosting activity, so this row reads the same ReviewViewModel state as the rest
     * of that screen.
     */
    private val vm by activityViewModels<ReviewViewModel>()

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL

        setPadding(
            resources.dp(12).toInt(),
            resources.dp(12).toInt(),
            resources.dp(12).toInt(),
            resources.dp(12).toInt()
        )
        binding.btnLike.clickEvent {
            // Taps before a comment is bound send no request.
            if (binding.comment == null) return@clickEvent

            ServiceLocator.getService(VideoApi::class.java).likeComment(vm.keyword)
                .collectInActivity(
                    this@CommentDetailView.context.asAppCompatActivity()!!,
                    LikeStateCallback(this@CommentDetailView)
                )
                .onError(CommentDetailErrorHandler(this@CommentDetailView))
        }
    }


    /** Shows this comment (the detail screen sets it from each answer). */
    fun updateComment(comment: VideoCommentItem) {
        binding.setVideoCommentItem(comment)
        // Applies the new comment now instead of on the next frame.
        binding.executePendingBindings()
    }
}
