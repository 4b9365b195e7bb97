/*
 * A horizontal row view that inflates the thread comment detail layout into itself and shares a
 * CommentDetailViewModel with its host activity. Tapping the like button, once a commentItem is
 * bound, requests the comment detail for the view model's commentId through VideoApi. The first
 * returned row is written into the view model's comment value, so observers in the same activity
 * see the refresh. The context must resolve to an AppCompatActivity, or the non-null assertions
 * throw.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelLazy
import com.app.httpcall.collectInActivity
import com.api.VideoApi
import com.click.setOnClick
import com.prinolix.ui.ThreadCommentDetailBinding
import com.net.util.DimensionUtils
import com.ext.asAppCompatActivity
import com.velvarix.ServiceLocator
import com.thread.CommentDetailViewModel

class CommentDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * With attachToRoot set to true, the inflated layout becomes the children of this view.
     */
    val binding = ThreadCommentDetailBinding.inflate(LayoutInflater.from(context), this, true)

    // Shares the view model of the hosting activity
    private val vm by ViewModelLazy(
        CommentDetailViewModel::class,
        { this.context.asAppCompatActivity()!!.viewModelStore },
        { this.context.asAppCompatActivity()!!.defaultViewModelProviderFactory }
    )


    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = LinearLayoutCompat.HORIZONTAL
        val padding = DimensionUtils.dpToPx(resources, 12).toInt()
        setPadding(
            padding,
            DimensionUtils.dpToPx(resources, 12).toInt(),
            DimensionUtils.dpToPx(resources, 12).toInt(),
            DimensionUtils.dpToPx(resources, 12).toInt(),
        )


        binding.btnLike.setOnClick {
            // No request is made until the binding holds a commentItem.
            val item = binding.commentItem ?: return@setOnClick

            val id = vm.commentId
            ServiceLocator.getService(VideoApi::class.java).commentDetail(id)
                .collectInActivity(this@CommentDetailView.context.asAppCompatActivity()!!) {
                    // Empty or failed responses leave the previous comment in place.
                    if (!it.isEmpty() && !it.hasError) {
                        this@CommentDetailView.vm.comment.value = it.rows.first()
                    }
                }
                .onError { }
        }
    }

}
