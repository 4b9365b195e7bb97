/*
 * A RecyclerView whose layout comes from setCols and which may then hook a
 * HorizonPageSwipeListener tied to the nearest ViewPager2 ancestor through PagerInputToggle.
 * setCols sets the layout manager first, then calls attachPager. It does so at once if a layout
 * has finished and none is pending, and otherwise from a one-shot layout change listener.
 * attachPager reads the layout manager of the RecyclerView it is given, which setCols passes as
 * the view itself. It adds the listener only when that manager is linear and scrolls horizontally.
 * The listener only observes touches and reports edge state to the toggle.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ancestors
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayoutManager

class SimpleListHorizonViewPage(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Kept so attachPager can remove the previous listener before adding a new one.
     */
    var touchListener: HorizonPageSwipeListener? = null

    /**
     * No adapter is set here, so one has to be assigned from outside before any items show.
     */
    init {
        isClickable = true
        overScrollMode = OVER_SCROLL_NEVER
        itemAnimator = null
    }

    fun setCols(cols: Int) {
        // Values below -1 give a horizontal grid with that many rows, e.g. -2 gives two; 2 and up
        // give a vertical grid; 1 a vertical list; 0 a horizontal list; exactly -1 gives flexbox.
        layoutManager = when {
            cols < -1 -> GridLayoutManager(context, -cols, LinearLayoutManager.HORIZONTAL, false)
            cols > 1 -> GridLayoutManager(context, cols)
            cols == 1 -> LinearLayoutManager(context, 1, false)
            cols == 0 -> LinearLayoutManager(context, 0, false)
            else -> FlexboxLayoutManager(context)
        }

        // A laid-out view with no pending layout can run attachPager now; otherwise the call waits
        // for the next layout change.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            attachPager(this, this)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing itself first makes it run once. If setCols ran several times before
                    // layout, each queued call still runs, but attachPager drops the previous
                    // listener, so only the last one stays attached.
                    view.removeOnLayoutChangeListener(this)
                    attachPager(this@SimpleListHorizonViewPage, this@SimpleListHorizonViewPage)
                }
            })
        }
    }

    companion object {
        /**
         * 处理横向可滚动列表与 ViewPager2 的嵌套滑动。
         * 横向不可滚动时不挂接监听。
         */
        fun attachPager(page: SimpleListHorizonViewPage, parentRecycler: RecyclerView) {
            // Clear the old listener before deciding, so a switch to a vertical or flexbox layout
            // leaves none attached.
            page.touchListener?.let { page.removeOnItemTouchListener(it) }
            val parent = parentRecycler.layoutManager
            // Horizontal grids pass as well, since GridLayoutManager extends LinearLayoutManager.
            if (parent is LinearLayoutManager && parent.canScrollHorizontally()) {
                // With no ViewPager2 among the ancestors the method returns without a new
                // listener.
                val pager = page.ancestors
                    .firstOrNull { it is ViewPager2 }
                    ?.let { it as? ViewPager2 } ?: return
                page.touchListener = HorizonPageSwipeListener(parent, PagerInputToggle(pager))
                page.addOnItemTouchListener(page.touchListener!!)
            } else {
                page.touchListener = null
            }
        }
    }

    /**
     * Sends false on down and true on up or cancel. On the first non-zero move of a gesture it
     * sends whether the list can no longer scroll in the drag direction.
     */
    class HorizonPageSwipeListener(
        private val layoutManager: LinearLayoutManager,
        private val callback: (Boolean) -> Unit
    ) : RecyclerView.OnItemTouchListener {

        private var lastX = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = e.x
                    callback(false)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    callback(true)
                    dragging = false
                    lastX = 0f
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - lastX
                    // A zero delta returns before dragging is set, so the edge check runs on the
                    // first real movement.
                    if (dx == 0f) return false
                    if (!dragging) {
                        val atEdge = when {
                            dx < 0f -> layoutManager.findLastCompletelyVisibleItemPosition() >= layoutManager.itemCount - 1
                            // A finger moving right needs the first item fully visible: first
                            // position 0 gives true, position 2 gives false; an empty list gives
                            // -1 and so true.
                            dx > 0f -> layoutManager.findFirstCompletelyVisibleItemPosition() <= 0
                            else -> true
                        }
                        callback(atEdge)
                    }
                    dragging = true
                    lastX = e.x
                }
            }
            // Never intercepts, so the gesture stays with normal RecyclerView scrolling.
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    }

}
