package com.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of a vertical list [space] px apart, with a line ([setLine]) drawn across the middle of
 * each gap, [margin] px in from both sides. No gap after the last row. The constructor's value is
 * the list's orientation (vertical lists only).
 */
class XuItemDecoration(@Suppress("UNUSED_PARAMETER") orientation: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 0f }
    var space = 0f
    var margin = 0f

    fun setLine(width: Float, color: Int) {
        paint.strokeWidth = width
        paint.color = color
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (last) 0 else Math.round(space))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.strokeWidth <= 0f) return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= count - 1) continue
            val y = child.bottom + child.translationY + space / 2
            c.drawLine(margin, y, parent.width - margin, y, paint)
        }
    }
}
