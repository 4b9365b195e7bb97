package com.c.marketing.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import com.ixretra.AdPlaceManager
import com.zenbevex.extension.ViewExtensionsKt

/**
 * An ad slot of a page: shows the ad the server set for its place (AdPlaceManager), or nothing when
 * the place has none; a tap opens the ad's link. The screens name the call that fills it
 * load/show/showSlot/loadPosition/setPageKey, all the same.
 */
class MarketingBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val imageView = AppCompatImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }

    init {
        visibility = GONE
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun load(place: String) {
        val item = AdPlaceManager.selectItem(place)
        if (item == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        contentDescription = item.title
        val request = ImageRequest.Builder(context).data(item.imageStatic().imageUrl()).target(imageView).build()
        Coil.imageLoader(context).enqueue(request)
        ViewExtensionsKt.linkTo(this, item.linkUrl())
    }

    fun show(place: String) = load(place)

    fun display(place: String) = load(place)

    fun showSlot(place: String) = load(place)

    fun loadPosition(place: String) = load(place)

    fun setPageKey(place: String) = load(place)
}
