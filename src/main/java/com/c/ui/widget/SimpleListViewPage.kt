/*
 * A RecyclerView that takes its layout through setCols and then runs attachPager. It runs right
 * away if already laid out with no layout pending, or on its first layout change otherwise.
 * attachPager checks the layout manager of the RecyclerView it is given, here the view itself, and
 * either adds a PagePanSwipeListener wired to PagerUserInputToggle for the nearest ViewPager2
 * ancestor or clears the listener. The listener tracks both axes and reports only once a move is
 * mostly horizontal.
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

class SimpleListViewPage(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    var touchListener: PagePanSwipeListener? = null

    init {
        isClickable = true
        overScrollMode = OVER_SCROLL_NEVER
        // No adapter is set here; one has to be assigned from outside.
        itemAnimator = null
    }

    fun setCols(cols: Int) {
        // Values below -1 give a horizontal grid with that many rows; 2 and up a vertical grid; 1
        // a vertical list; 0 a horizontal list; exactly -1 flexbox.
        layoutManager = when {
            cols < -1 -> GridLayoutManager(context, -cols, LinearLayoutManager.HORIZONTAL, false)
            cols > 1 -> GridLayoutManager(context, cols)
            cols == 1 -> LinearLayoutManager(context, 1, false)
            cols == 0 -> LinearLayoutManager(context, 0, false)
            else -> FlexboxLayoutManager(context)
        }

        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            attachPager(this, this)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Runs once: the listener removes itself before calling attachPager.
                    view.removeOnLayoutChangeListener(this)
                    attachPager(this@SimpleListViewPage, this@SimpleListViewPage)
                }
            })
        }
    }

    companion object {
        /**
         * 仅在未设置 LayoutManager 时挂接 ViewPager2 的触摸监听，否则清除监听。
         */
        fun attachPager(page: SimpleListViewPage, parentRecycler: RecyclerView) {
            // Drop any earlier listener first, so at most one is ever attached.
            page.touchListener?.let { page.removeOnItemTouchListener(it) }
            // The run block executes only for a null manager, and its return leaves attachPager,
            // so the clearing below runs only when a manager exists.
            val parent = parentRecycler.layoutManager ?: run {
                val pager = page.ancestors
                    .firstOrNull { it is ViewPager2 }
                    ?.let { it as? ViewPager2 } ?: return
                page.touchListener = PagePanSwipeListener(PagerUserInputToggle(pager))
                page.addOnItemTouchListener(page.touchListener!!)
                return
            }
            page.touchListener = null
        }
    }

    /**
     * Sends false on down and true on the first mostly horizontal move of a gesture, and sends
     * nothing on up or cancel.
     */
    class PagePanSwipeListener(
        private val callback: (Boolean) -> Unit
    ) : RecyclerView.OnItemTouchListener {

        private var startX = 0f
        private var startY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x
                    startY = e.y
                    callback(false)
                }
                // Only resets state here, so the last value sent stays in effect until the next
                // down.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    startX = 0f
                    startY = 0f
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - startX
                    val dy = e.y - startY
                    // A move with no horizontal change returns early even if dy is large.
                    // Otherwise dx 8 with dy 3 counts as horizontal, while dx 3 with dy 8 does not
                    // and leaves the anchor unchanged, so later deltas are measured from the older
                    // point.
                    if (dx == 0f) return false
                    // 仅在水平位移大于竖直位移时处理
                    if (Math.abs(dy) < Math.abs(dx)) {
                        if (!dragging) {
                            callback(true)
                        }
                        dragging = true
                        // Move the anchor so the next comparison uses only the newest step.
                        startX = e.x
                        startY = e.y
                    }
                }
            }
            // Always false, so the RecyclerView keeps handling its own scrolling.
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    }
}
