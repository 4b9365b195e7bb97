/*
 * A bare base controller with no layout and no gestures. Its only change is returning false from
 * showNetWarning, so no network warning is offered.
 */
package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import xyz.doikki.videoplayer.controller.BaseVideoController

class VideoTikTokController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {
    override fun showNetWarning(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        //不使用布局
        return 0
    }
}
