/*
 * Slides a floating window along one axis: on each animator frame the Int value becomes the
 * window's x or y and the layout is reapplied through WindowManager.
 */
package com.jalrevo.anim

import android.animation.ValueAnimator
import android.view.WindowManager
import com.lzf.easyfloat.widget.ParentFrameLayout

/**
 * description：动画执行监听器
 */
class FloatAnimListener constructor(
    private val isHorizontal: Boolean,
    private val layoutParams: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val view: ParentFrameLayout,
    private val animator: ValueAnimator,
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        try {
            if (isHorizontal) {
                layoutParams.x = valueAnimator.animatedValue as Int
            } else {
                layoutParams.y = valueAnimator.animatedValue as Int
            }
            windowManager.updateViewLayout(view, layoutParams)
        } catch (e: Exception) {
            // Any failure, such as a non-Int value or a failed layout update, cancels the animator
            // so later frames stop.
            animator.cancel()
        }
    }
}
