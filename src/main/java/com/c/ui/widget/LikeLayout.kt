package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The short-video pages' like layer: a double tap on it runs the like listener. Written from its
 * callers (setOnLikeListener, onPause); the layer draws nothing itself.
 */
class LikeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var onLike: (() -> Unit)? = null
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true
        override fun onDoubleTap(e: MotionEvent): Boolean {
            onLike?.invoke()
            return true
        }
    })

    fun setOnLikeListener(listener: () -> Unit) {
        onLike = listener
    }

    /** Nothing runs on its own between taps, so a pause has nothing to stop. */
    fun onPause() {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        detector.onTouchEvent(ev)
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked != MotionEvent.ACTION_DOWN) detector.onTouchEvent(event)
        return true
    }
}
