/*
 * Shows one ad image with rounded corners beside a dashed vertical guide line, and collapses
 * entirely when offline or when AdPlaceManager has no item for the ad. Init builds the dash paint
 * and the image's shape. Bind caches the looked-up ItemInfo with its place and re-adds the single
 * imageView 80 high, with a 30 left and 10 bottom margin. It then enqueues an image load that
 * reports to a NetflixAdCallback. dispatchDraw paints the line each time the view draws.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.home.ads.NetflixAdCallback
import com.ixretra.AdPlaceManager
import com.jalnenor.Bindable
import com.c.marketing.base.ItemInfo
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.imageload.imageLoader
import coil.request.ImageRequest
import com.solrenix.film.video.data.VodAdNetflix
import com.shapes.RoundCornerTreatment
import com.util.dpToPx
import com.util.isNetworkAvailable

class VodNetflixAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Bindable {

    @JvmField
    var itemInfo: ItemInfo? = null
    private var itemPlace: String? = null
    @JvmField
    val imageView = ShapeableImageView(context)
    @JvmField
    val activity = context as AppCompatActivity
    @JvmField
    val dashPaint: Paint

    init {
        dashPaint = Paint().apply {
            color = Color.parseColor("#ADB7BE")
            style = Paint.Style.STROKE
            strokeWidth = resources.dpToPx(1f)
            // Dash and gap are both the dpToPx(4) value truncated to a whole pixel, starting with
            // a dash at phase 0.
            pathEffect = DashPathEffect(
                floatArrayOf(
                    resources.dpToPx(4).toInt().toFloat(), resources.dpToPx(4).toInt().toFloat()
                ), 0f
            )
        }
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        elevation = 0f
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        val modal = ShapeAppearanceModel.Builder()
        modal.setAllCorners(RoundCornerTreatment())
        modal.setAllCornerSizes(resources.dpToPx(4f))
        imageView.shapeAppearanceModel = modal.build()
    }

    override fun bind(item: Any?) {
        // Throws for null or any item that is not a VodAdNetflix.
        val ad = item as VodAdNetflix
        val parentId = ad.data
        val network = context.isNetworkAvailable()
        var shouldShow = true
        if (network) {
            // The lookup runs while itemInfo is null or the place changes. Once an item is found,
            // later binds of the same place reuse it.
            if (itemInfo == null || itemPlace != parentId) {
                itemInfo = AdPlaceManager.findItem(parentId)
                itemPlace = parentId
                if (itemInfo == null) {
                    visibility = View.GONE
                    shouldShow = false
                }
            }
        } else {
            shouldShow = false
            visibility = View.GONE
        }
        if (shouldShow) {
            visibility = View.VISIBLE
            // Removing the children first lets the one imageView be re-added without addView
            // rejecting a child that still has a parent.
            removeAllViews()
            val itemId = ad.data
            itemInfo?.let { info ->
                addView(
                    imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.dpToPx(80).toInt()).apply {
                        bottomMargin = resources.dpToPx(10).toInt()
                        // The 30 left margin clears the dashed line drawn at 15, keeping the line
                        // in the gap beside the image.
                        leftMargin = resources.dpToPx(30).toInt()
                    }
                )
                val linkUrl = info.linkUrl()
                val image = info.imageStatic()
                imageView.context.imageLoader.enqueue(
                    ImageRequest.Builder(imageView.context).apply {
                        data(image.imageUrl())
                        target(imageView)
                        parameter("group", image.imageGroup)
                        parameter("imageIndex", image.imageIndex())
                        diskCacheKey(image.imagePath)
                        listener(
                            NetflixAdCallback(
                                this@VodNetflixAdView, itemId, info, linkUrl
                            )
                        )
                    }.build()
                )
            }
        }
    }

    // Dashed vertical line near the left edge, drawn beneath the children.
    override fun dispatchDraw(canvas: Canvas) {
        // Overriding dispatchDraw rather than onDraw works without setWillNotDraw(false), since a
        // FrameLayout that skips its own drawing still dispatches to its children.
        val lineX = resources.dpToPx(15f)
        // The full view height includes the image's bottom margin, so the line runs past the
        // image; before layout the height is 0 and the path has no length.
        val lineHeight = height.toFloat()
        val path = Path().apply {
            moveTo(lineX, 0f)
            lineTo(lineX, lineHeight)
        }
        canvas.drawPath(path, dashPaint)
        super.dispatchDraw(canvas)
    }
}
