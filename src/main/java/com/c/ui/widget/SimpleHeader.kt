/*
 * Builds a horizontal header row in code: an icon, a title, a weighted spacer and an arrow at the
 * right end. The constructor reads the title, link URL and icon from styled attributes and applies
 * them through the public setters. Those setters can also be called later. The arrow is visible
 * only for a non-blank URL, and it is linked through linkTo. The icon is either a local drawable
 * resource or a remote URL loaded through Coil.
 */
package com.c.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest
import com.zenbevex.extension.linkTo
import com.net.util.DimensionUtils
import com.quateria.k23.R
import com.uri.pathOf

class SimpleHeader(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    /**
     * Children are built without the header's AttributeSet, so they do not read the attributes set
     * on it.
     */
    val iconView = AppCompatImageView(context)
    val titleView = AppCompatTextView(context).apply { setTextAppearance(R.style.TextAppearance_HeaderTitle) }
    val arrowView = AppCompatImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER
        setImageResource(R.mipmap.commonm_ic_arrow_right)
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = LinearLayout.HORIZONTAL

        addView(iconView, LinearLayoutCompat.LayoutParams(DimensionUtils.dpToPx(resources, 18f).toInt(), DimensionUtils.dpToPx(resources, 18f).toInt()).apply { rightMargin = DimensionUtils.dpToPx(resources, 5f).toInt() })
        addView(titleView)
        // Zero width with weight 1 makes the space absorb leftover width, pushing the arrow to the
        // right edge.
        addView(Space(context), LinearLayoutCompat.LayoutParams(0, 1).apply { weight = 1f })
        addView(arrowView, LinearLayoutCompat.LayoutParams(DimensionUtils.dpToPx(resources, 24f).toInt(), DimensionUtils.dpToPx(resources, 24f).toInt()))

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleHeader)
        // Attributes are read by index into R.styleable.SimpleHeader. Index 0 is read both as a
        // resource id and as a string, and a positive resource id takes precedence below.
        val title = typedArray.getString(1)
        val url = typedArray.getString(2)
        val iconRes = typedArray.getResourceId(0, 0)
        val iconUrl = typedArray.getString(0)
        typedArray.recycle()

        // A missing title becomes an empty string.
        setTitle(title ?: "")
        setUrl(url)

        if (iconRes > 0) setIcon(iconRes)
        else setIcon(iconUrl)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        // A resource id of 0 or less hides the icon.
        iconView.visibility = if (iconRes > 0) View.VISIBLE else View.GONE
        iconView.setImageResource(iconRes)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setUrl(url: String?) {
        // A null or blank URL hides the arrow, but linkTo is still called with that URL.
        arrowView.visibility = if (url != null && !url.isBlank()) View.VISIBLE else View.GONE
        linkTo(arrowView, url)
    }

    fun setIcon(url: String?) {
        // Visibility is decided first, and loading only happens when the icon is shown.
        iconView.isVisible = url != null && !url.isBlank()
        if (iconView.isVisible && url != null) {
            val imageLoader = iconView.context.imageLoader
            // Disk cache key derived from the icon URI
            val cacheKey = pathOf(Uri.parse(url))
            val request = ImageRequest.Builder(iconView.context)
                .data(url)
                .target(iconView)
                .diskCacheKey(cacheKey)
                .build()
            // Coil's enqueue is asynchronous, so the image is set on iconView when the request
            // completes.
            imageLoader.enqueue(request)
        }
    }
}
