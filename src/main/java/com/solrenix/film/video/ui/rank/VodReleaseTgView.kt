/*
 * Ad row for a VodAdRelease that draws a vertical dashed line near its left edge and shows one
 * rounded ad image to the right of it. bind uses the same lookup as the other ad views: with
 * network and a matching ItemInfo from AdPlaceManager the row becomes visible and Coil loads the
 * image with a VodReleaseAdListener; in all other cases the row is hidden.
 */
package com.solrenix.film.video.ui.rank

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ixretra.AdPlaceManager
import com.bind.Bindable2
import com.c.marketing.base.ItemInfo
import com.dimen.dp
import com.ext.isNetworkAvailable
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.video.rank.scroll.VodReleaseAdListener
import coil.imageLoader
import coil.request.ImageRequest
import com.solrenix.film.video.data.VodAdRelease
import com.google.android.material.shape.RoundedCornerTreatment

class VodReleaseTgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Bindable2{
    var itemInfo:ItemInfo? = null
    @JvmField
    val shapeImage = ShapeableImageView(context)
    @JvmField
    val activity = context as AppCompatActivity

    /**
     * Grey 1dp stroke with 4dp dashes and 4dp gaps; dash lengths are cut to whole pixels, e.g. 4dp
     * at density 2.75 gives 11px.
     */
    val dashPaint = Paint().apply {
        color = Color.parseColor("#ADB7BE")
        style = Paint.Style.STROKE
        strokeWidth = resources.dp(1f) // 线宽
        pathEffect = DashPathEffect(floatArrayOf(resources.dp(4).toInt().toFloat(), resources.dp(4).toInt().toFloat()), 0f) // 虚线样式
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        elevation = 0f
        shapeImage.scaleType = ImageView.ScaleType.FIT_XY
        // Rounds all four corners of the image by 4dp.
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(resources.dp(4f))
            .build()
        shapeImage.shapeAppearanceModel = shapeAppearanceModel
    }


    /**
     * Any data other than VodAdRelease fails the cast with ClassCastException. A found ItemInfo
     * stays in itemInfo and is reused by later binds without a new lookup; a miss leaves it null,
     * so the next bind tries again.
     */
    override fun bind(data: Any) {
        data as VodAdRelease
        val vod = data.data

        val context = context
        var state = false
        if (context.isNetworkAvailable) {
            if (itemInfo == null) {
                itemInfo = AdPlaceManager.findItem(vod)
                if (itemInfo == null) {
                    visibility = View.GONE
                } else {
                    state = true
                }
            } else {
                state = true
            }
        } else {
            visibility = View.GONE
        }

        if (!state) {
            return
        }
        visibility = View.VISIBLE
        // shapeImage is the same instance on every bind, and adding a view that still has a parent
        // throws IllegalStateException, so it is detached first.
        removeAllViews()
        val vodData = data.data
        // itemInfo is a mutable property and cannot be smart-cast; after state is true it is
        // non-null here.
        val item = itemInfo ?: return
        val adView = shapeImage
        // The 30dp left margin leaves room for the dashed line drawn at 15dp, and the 10dp bottom
        // margin is part of this view's height.
        val adParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, resources.dp(80).toInt()).apply {
            bottomMargin = resources.dp(10).toInt()
            leftMargin = resources.dp(30).toInt()
        }
        addView(adView, adParams)

        val link = item.linkUrl()
        val image = item.imageStatic()



        adView.context.imageLoader
            .enqueue(ImageRequest.Builder(adView.context).apply {
                data(image.imageUrl())
                target(adView)
                setParameter("group", image.imageGroup)
                setParameter("imageIndex", image.imageIndex())
                diskCacheKey(image.imagePath)

                listener(VodReleaseAdListener(this@VodReleaseTgView, vodData, item, link))
            }.build())
    }

    /**
     * Drawn in dispatchDraw because a ViewGroup normally skips onDraw when it has nothing of its
     * own to draw. Painting before super puts the line beneath the image, and using the full
     * height runs it through the 10dp gap below the image.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val startX = resources.dp(15f)
        val topY = 0f
        val bottomY = height.toFloat()
        val path = Path()
        path.moveTo(startX, topY)
        path.lineTo(startX, bottomY)
        canvas.drawPath(path, dashPaint)
        super.dispatchDraw(canvas)
    }

}
