/*
 * Renders one ad row in the timeline. A dashed vertical line is drawn 15dp from the left edge,
 * under its children. bindData looks up an ItemInfo for the item's ad place through AdPlaceManager
 * and keeps it with that place, so a later bind of the same place skips the lookup. When offline
 * or when no ItemInfo is found, the row is hidden. Otherwise the single reused ShapeableImageView
 * is attached and its image loaded with Coil, with a TimelineAdCallback listener.
 */
package com.solrenix.film.video.ui.discover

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
import com.c.marketing.base.ItemInfo
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.itemtype.Bindable2
import com.ui.listener.TimelineAdCallback
import com.solrenix.film.video.data.VodAdTimeline
import com.util.dpToPx
import com.util.isNetworkAvailable

class VodTimelineAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Bindable2<VodAdTimeline> {
    var itemInfo: ItemInfo? = null
    private var itemPlace: String? = null
    @JvmField val imageView = ShapeableImageView(context)
    /**
     * Throws ClassCastException at construction if the context is not an AppCompatActivity.
     */
    @JvmField val activity = context as AppCompatActivity

    val dashPaint: Paint = run {
        val paint = Paint()
        paint.color = Color.parseColor("#ADB7BE")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = resources.dpToPx(1f)
        // Dash and gap are both 4dp, truncated to whole pixels by toInt.
        paint.pathEffect = DashPathEffect(
            floatArrayOf(
                resources.dpToPx(4).toInt().toFloat(), resources.dpToPx(4).toInt().toFloat()
            ), 0f
        )
        paint
    }

    init {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        layoutParams = LayoutParams(-1, -2)
        elevation = 0F
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        val builder = ShapeAppearanceModel.Builder()
        builder.setAllCorners(com.google.android.material.shape.RoundedCornerTreatment())
        builder.setAllCornerSizes(resources.dpToPx(4f))
        imageView.shapeAppearanceModel = builder.build()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val startY = 0F
        val stopY = height

        val x = resources.dpToPx(15f)

        val path = Path()
        path.moveTo(x, startY)
        path.lineTo(x, stopY.toFloat())

        // Drawn before super.dispatchDraw, so children paint over the line; the image's 30dp left
        // margin keeps the line at 15dp clear of it.
        canvas.drawPath(path, dashPaint)
        super.dispatchDraw(canvas)
    }

    override fun bindData(item: VodAdTimeline) {
        var allowShowAd = true
        val adCallbackEntity = item.data
        // Offline binds hide the row but leave the cached itemInfo and place untouched.
        if (!context.isNetworkAvailable()) {
            allowShowAd = false
            visibility = View.GONE
        } else if (itemInfo == null || itemPlace != adCallbackEntity) { // 只用加载一次
            // Once found, itemInfo stays on this view for every later bind of the same place.
            itemInfo = AdPlaceManager.findItem(adCallbackEntity)
            // The place is recorded even when no match is found; itemInfo stays null, so the next
            // bind of that place looks it up again.
            itemPlace = adCallbackEntity
            if (itemInfo == null) {
                allowShowAd = false
                visibility = View.GONE
            }
        }
        if (allowShowAd) {
            visibility = View.VISIBLE
            // The same imageView instance is added on every bind, and addView throws
            // IllegalStateException if the child already has a parent.
            removeAllViews()

            // A local copy lets the mutable property be smart-cast to non-null.
            val itemInfo = itemInfo
            if (itemInfo != null) {
                val layoutParams = LayoutParams(
                    -1, resources.dpToPx(80).toInt()
                )
                // The image row is 80dp tall, with 10dp below it and a 30dp left inset.
                layoutParams.bottomMargin = (resources.dpToPx(10).toInt())
                layoutParams.leftMargin = (resources.dpToPx(30).toInt())
                addView(imageView, layoutParams)

                val linkUrl = itemInfo.linkUrl()
                val image = itemInfo.imageStatic()
                val imageView = imageView
                coil.Coil.imageLoader(imageView.context).enqueue(
                    coil.request.ImageRequest.Builder(imageView.context).apply {
                        data(image.imageUrl())
                        target(imageView)
                        setParameter("group", image.imageGroup)
                        setParameter("imageIndex", image.imageIndex())
                        // The disk cache entry is keyed by imagePath, not by the request URL.
                        diskCacheKey(image.imagePath)
                        listener(TimelineAdCallback(this@VodTimelineAdView, item.data, itemInfo, linkUrl))
                    }.build()
                )
            }
        }
    }
}
