/*
 * A LinearLayoutCompat with the same drawing scheme: its BackgroundDrawable comes from the XML
 * attributes and is returned by getBk. dispatchDraw opens a layer over the drawable's bounds, lets
 * the children draw, calls drawOutsideRegion on that layer, and then restores.
 */
package com.b.bk

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import com.background.BackgroundDrawable

import kotlin.jvm.JvmOverloads

/**
 * 自定义布局（方便View设置背景创建的按钮布局）
 *
 * */
class BKLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(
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
