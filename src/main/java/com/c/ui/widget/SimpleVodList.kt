/*
 * A RecyclerView that builds its adapter and spacing when constructed, takes content through
 * setItems and picks a layout manager in setCols from one signed number. For horizontally
 * scrolling linear or grid layouts, setCols attaches a VodEdgeSwipeListener. That listener feeds
 * drag state to a PagerParentScrollToggle built from the nearest ViewPager2 and RecyclerView
 * ancestors. The listener never consumes events. The ancestor lookup needs the view to be attached
 * when setCols runs.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ancestors
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.net.util.DimensionUtils
import com.app.core.InterceptorRegistry
import com.app.tips.AdapterDiffUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.belvitro.UniformSpacingItemDecoration
import com.syrerix.ItemTypeAdapter

class SimpleVodList(context: Context, attrs: AttributeSet): RecyclerView(context, attrs) {

    /**
     * Created on its first use, the adapter assignment in init, so it is ready before any setItems
     * call.
     */
    private val listAdapter by lazy {
        ItemTypeAdapter(InterceptorRegistry.getInterceptors())
    }

    init {
        isClickable = true
        adapter = listAdapter
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER

        // The gap is 12 dp in pixels, truncated toward zero by toInt.
        addItemDecoration(UniformSpacingItemDecoration(
            DimensionUtils.dpToPx(resources, 12).toInt()
        ))
        itemAnimator = null
    }

    /**
     * Below -1 a horizontal grid with -cols rows, e.g. -4 gives four; above 1 a vertical grid; 1 a
     * vertical list; 0 a horizontal list; exactly -1 flexbox.
     */
    fun setCols(cols: Int){
        layoutManager = when {
            cols < -1 -> GridLayoutManager(context, -cols, LinearLayoutManager.HORIZONTAL, false)
            cols > 1 -> GridLayoutManager(context, cols)
            cols == 1 -> LinearLayoutManager(context, 1, false)
            cols == 0 -> LinearLayoutManager(context, 0, false)
            else ->FlexboxLayoutManager(context)
        }
        // The old listener is removed before any new one is added, so listeners never pile up
        // across calls.
        touchListener?.let {
            removeOnItemTouchListener(it)
        }
        val current = layoutManager
        // GridLayoutManager extends LinearLayoutManager, so horizontal grids qualify too.
        if (current is LinearLayoutManager && current.canScrollHorizontally()) {
            // A missing ViewPager2 or RecyclerView ancestor ends the method with no listener
            // attached.
            val pager = this.ancestors
                .firstOrNull { it is ViewPager2 }
                ?.let { it as? ViewPager2 } ?: return
            val parentRecycler = this.ancestors
                .firstOrNull { it is RecyclerView }
                ?.let { it as? RecyclerView } ?: return
            touchListener = VodEdgeSwipeListener(current, PagerParentScrollToggle(pager, parentRecycler))
            addOnItemTouchListener(touchListener!!)
        } else {
            touchListener = null
        }
    }

    var touchListener: SimpleVodList.VodEdgeSwipeListener? = null

    /**
     * Passes the new list and this view's adapter to AdapterDiffUtils.
     */
    fun setItems(items: List<Any>) {
        AdapterDiffUtils.updateAdapter(listAdapter, items)
    }

    /**
     * Reports false on down, true on up or cancel, and on the first non-zero move of a gesture
     * whether the list is at its edge in that direction.
     */
    class VodEdgeSwipeListener(
        private val layoutManager: LinearLayoutManager,
        private val callback: (Boolean) -> Unit
    ) : OnItemTouchListener {

        private var lastX = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: android.view.MotionEvent): Boolean {
            when (e.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    lastX = e.x
                    callback(false)
                }
                android.view.MotionEvent.ACTION_UP,
                android.view.MotionEvent.ACTION_CANCEL -> {
                    callback(true)
                    dragging = false
                    lastX = 0f
                }
                android.view.MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - lastX
                    // A zero delta returns before dragging is set, so the edge check waits for
                    // actual movement.
                    if (dx == 0f) return false

                    if (!dragging) {
                        val atEdge = when {
                            // Leftward drag: with 5 items and last fully visible position 4, 4 >=
                            // 4 gives true; with position 3 it gives false.
                            dx < 0f -> layoutManager.findLastCompletelyVisibleItemPosition() >= layoutManager.itemCount - 1
                            dx > 0f -> layoutManager.findFirstCompletelyVisibleItemPosition() <= 0
                            else -> true
                        }
                        callback(atEdge)
                    }
                    // After the first move, later moves only advance lastX and send nothing.
                    dragging = true
                    lastX = e.x
                }
            }
            // Always false, so the RecyclerView still scrolls normally.
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        override fun onTouchEvent(rv: RecyclerView, e: android.view.MotionEvent) {}
    }
}
