/*
 * Wraps a DividerItemDecoration and hands it all offsets and drawing. Its start and end insets are
 * exposed as leadingInset and trailingInset.
 */
package com.fenlenia

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** DividerItemDecoration with its line and insets under the names the interactive messages list sets. */
class InsetDividerDecoration(orientation: Int) : RecyclerView.ItemDecoration() {
    private val divider = DividerItemDecoration(orientation)

    /**
     * Each setter writes straight into the wrapped divider, so a new value takes effect on the
     * next layout and draw.
     */
    var leadingInset: Float
        get() = divider.startInset
        set(value) { divider.startInset = value }

    var trailingInset: Float
        get() = divider.endInset
        set(value) { divider.endInset = value }

    fun setDividerStyle(thickness: Float, dividerColor: Int) = divider.setDividerStyle(thickness, dividerColor)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        divider.getItemOffsets(outRect, view, parent, state)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) = divider.onDraw(c, parent, state)
}
