/*
 * A FrameLayout whose background is a BackgroundDrawable built from its XML attributes and handed
 * out by getBk. Children are drawn into an offscreen layer sized to that drawable's bounds,
 * drawOutsideRegion then draws into the same layer, and restore composites the result.
 */
package com.b.bk

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.background.BackgroundDrawable

import kotlin.jvm.JvmOverloads

/**
 * 自定义布局（方便View设置背景创建的按钮布局）
 *
 * */
class BKFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    private val shapeDrawable: BackgroundDrawable

    init {
        shapeDrawable = BackgroundDrawable(context, attrs!!)
        background = shapeDrawable

    }

    fun getBk(): BackgroundDrawable {
        return shapeDrawable
    }

    final override fun dispatchDraw(canvas: Canvas) {
        canvas.saveLayer(RectF(shapeDrawable.bounds), null)
        super.dispatchDraw(canvas)
        shapeDrawable.drawOutsideRegion(canvas)
        canvas.restore()

    }
}
