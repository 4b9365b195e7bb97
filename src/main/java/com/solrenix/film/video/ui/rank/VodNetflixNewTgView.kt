/*
 * Card that shows one ad image for a VodAdNetflixNew row. bind looks up an ItemInfo through
 * AdPlaceManager and hides the card when there is no network or no match; otherwise it puts the
 * single image view inside the card and has Coil load the ad image into it, with a
 * VodNetflixNewAdListener attached to the request.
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
import com.video.rank.scroll.VodNetflixNewAdListener
import coil.imageLoader
import coil.request.ImageRequest
import com.solrenix.film.video.data.VodAdNetflixNew

class VodNetflixNewTgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs), Bindable2{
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
     * Any data other than VodAdNetflixNew fails the cast with ClassCastException. The lookup runs
     * only while itemInfo is null: once found, the ItemInfo is kept and reused by every later bind
     * of this view, while a miss leaves it null so the next bind tries again.
     */
    override fun bind(data: Any) {
        data as VodAdNetflixNew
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
        // The same imageView is added again on every bind, and Android throws
        // IllegalStateException when adding a child that already has a parent, so the old one is
        // removed first.
        removeAllViews()
        val vodData = data.data
        // itemInfo is a mutable property and cannot be smart-cast, so it is read into a local;
        // once state is true it is non-null.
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
                // The image path, not the URL, is the disk cache key.
                diskCacheKey(image.imagePath)

                listener(VodNetflixNewAdListener(this@VodNetflixNewTgView, vodData, item, link))
            }.build())



    }
}
