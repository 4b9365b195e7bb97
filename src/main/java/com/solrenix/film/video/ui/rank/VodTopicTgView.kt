/*
 * Card that shows one ad image for a VodAdTopic row. bind looks up an ItemInfo through
 * AdPlaceManager and hides the card when there is no network or no match; otherwise it places the
 * single image view inside the card, 80dp high, and has Coil load the ad image into it with a
 * VodTopicAdListener attached.
 */
package com.solrenix.film.video.ui.rank

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.ixretra.AdPlaceManager
import com.bind.Bindable2
import com.c.marketing.base.ItemInfo
import com.dimen.dp
import com.ext.isNetworkAvailable
import com.video.rank.scroll.VodTopicAdListener
import coil.imageLoader
import coil.request.ImageRequest
import com.solrenix.film.video.data.VodAdTopic

class VodTopicTgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs), Bindable2{
    var itemInfo:ItemInfo? = null
    @JvmField
    val imageView = AppCompatImageView(context)
    /**
     * The cast throws ClassCastException when the view is created with a context that is not an
     * AppCompatActivity.
     */
    @JvmField
    val activity = context as AppCompatActivity


    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).let {
            val margin = resources.dp(12).toInt()
            it.setMargins(margin, 0, margin, 0)
            it
        }
        setCardBackgroundColor(Color.GRAY)
        setRadius(resources.dp(4f))
        elevation = 0f

        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }


    /**
     * Any data other than VodAdTopic fails the cast with ClassCastException. The lookup runs only
     * while itemInfo is null: a found ItemInfo is reused by all later binds of this view, and a
     * miss leaves it null for a retry on the next bind.
     */
    override fun bind(data: Any) {
        data as VodAdTopic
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
        // imageView is re-added on every bind, and adding a child that already has a parent throws
        // IllegalStateException, so the old one is removed first.
        removeAllViews()
        val vodData = data.data
        // itemInfo cannot be smart-cast as a mutable property, so it is read into a local; once
        // state is true it is non-null.
        val item = itemInfo ?: return
        val adView = imageView
        addView(adView, LayoutParams(LayoutParams.MATCH_PARENT, resources.dp(80).toInt(), Gravity.CENTER))
        val link = item.linkUrl()
        val image = item.imageStatic()

        adView.context.imageLoader
            .enqueue(ImageRequest.Builder(adView.context).apply {
                data(image.imageUrl())
                target(adView)
                setParameter("group", image.imageGroup)
                setParameter("imageIndex", image.imageIndex())
                // The disk cache is keyed by the image path instead of the URL.
                diskCacheKey(image.imagePath)

                listener(VodTopicAdListener(this@VodTopicTgView, vodData, item, link))
            }.build())



    }

}
