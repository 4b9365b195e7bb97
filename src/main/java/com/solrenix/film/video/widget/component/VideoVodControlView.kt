/*
 * Narrows the inherited XuVodControlView layout by hiding its fullscreen view and giving the
 * total-time view a 16dp right margin to fill the space.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.AttrRes

import com.solrenix.film.video.R

import xyz.doikki.videoplayer.util.PlayerUtils

class VideoVodControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : XuVodControlView(
    context,
    attrs, defStyleAttr
) {
    init {
        findViewById<View>(R.id.fullscreen).visibility = GONE

        (findViewById<View>(R.id.total_time).layoutParams as LinearLayout.LayoutParams).rightMargin =
            PlayerUtils.dp2px(context, 16f)
    }
}
