/*
 * Subclasses the player library's GestureView for the film screen. The JvmOverloads constructor
 * lets it be built from code or XML, and its gesture behaviour comes from GestureView.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.component.GestureView

class XuVodGestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): GestureView(context, attrs) {
    init {
        val icon: ImageView = findViewById(R.id.iv_icon)
        val percentText: TextView = findViewById(R.id.tv_percent)
        val percentBar: ProgressBar = findViewById(R.id.pro_percent)
    }
}
