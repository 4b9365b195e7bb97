package com.fenlenia

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An empty space of [space] px after each row of a list but the last (the film page's source, episode and review rows). */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    /** The same space, given for both gaps (the trade way dialog's form). */
    constructor(space: Int, @Suppress("UNUSED_PARAMETER") other: Int) : this(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == RecyclerView.NO_POSITION || position >= last) return
        val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.right = space else outRect.bottom = space
    }
}
