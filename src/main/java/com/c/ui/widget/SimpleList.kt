/*
 * A RecyclerView that builds its own adapter and item spacing when constructed, takes its rows
 * through setItems and its layout through setCols. setCols turns one signed number into a grid,
 * linear or flexbox layout manager. When that manager scrolls horizontally, setCols hooks an
 * EdgeSwipeListener that reports drag state to a PagerRecyclerScrollToggle built from the nearest
 * ViewPager2 and RecyclerView ancestors. The listener only observes touches and never consumes
 * them. setCols must run after the view is in its parent chain, because the ancestor lookup walks
 * the current parents.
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

class SimpleList(context: Context, attrs: AttributeSet): RecyclerView(context, attrs) {

    /**
     * Built on first read, which is the adapter assignment in init, so it exists from construction
     * on.
     */
    private val listAdapter by lazy {
        ItemTypeAdapter(InterceptorRegistry.getInterceptors())
    }

    init {
        isClickable = true
        adapter = listAdapter
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER

        // Twelve dp converted to pixels and truncated to Int gives the uniform gap between items.
        addItemDecoration(UniformSpacingItemDecoration(
            DimensionUtils.dpToPx(resources, 12).toInt()
        ))
        itemAnimator = null
    }

    /**
     * Values below -1 give a horizontal grid with that many rows, e.g. -3 gives three spans; 2 and
     * up give a vertical grid; 1 a vertical list; 0 a horizontal list; exactly -1 falls through to
     * flexbox.
     */
    fun setCols(cols: Int){
        layoutManager = when {
            cols < -1 -> GridLayoutManager(context, -cols, LinearLayoutManager.HORIZONTAL, false)
            cols > 1 -> GridLayoutManager(context, cols)
            cols == 1 -> LinearLayoutManager(context, 1, false)
            cols == 0 -> LinearLayoutManager(context, 0, false)
            else ->FlexboxLayoutManager(context)
        }
        // Remove the listener from an earlier call, so repeated calls do not stack listeners.
        touchListener?.let {
            removeOnItemTouchListener(it)
        }
        val current = layoutManager
        // A horizontal GridLayoutManager also passes this check because it extends
        // LinearLayoutManager, so both cols 0 and cols below -1 get the listener.
        if (current is LinearLayoutManager && current.canScrollHorizontally()) {
            // If either ancestor is missing, for example before the view is attached, the method
            // returns without adding a listener.
            val pager = this.ancestors
                .firstOrNull { it is ViewPager2 }
                ?.let { it as? ViewPager2 } ?: return
            val parentRecycler = this.ancestors
                .firstOrNull { it is RecyclerView }
                ?.let { it as? RecyclerView } ?: return
            touchListener = EdgeSwipeListener(current, PagerRecyclerScrollToggle(pager, parentRecycler))
            addOnItemTouchListener(touchListener!!)
        } else {
            touchListener = null
        }
    }

    var touchListener: SimpleList.EdgeSwipeListener? = null

    /**
     * Hands the new list, together with the adapter built at construction, to AdapterDiffUtils.
     */
    fun setItems(items: List<Any>) {
        AdapterDiffUtils.updateAdapter(listAdapter, items)
    }

    /**
     * Sends one Boolean per gesture stage: false on down, on the first non-zero move whether the
     * list is already at its edge in the drag direction, and true on up or cancel.
     */
    class EdgeSwipeListener(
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

                android.view.MotionEvent.ACTION_CANCEL,
                android.view.MotionEvent.ACTION_UP -> {
                    callback(true)
                    dragging = false
                    lastX = 0f
                }
                android.view.MotionEvent.ACTION_MOVE -> {
                    // A zero delta returns early, so dragging stays unset and the edge check waits
                    // for real movement.
                    val dx = e.x - lastX
                    if (dx == 0f) return false

                    if (!dragging) {
                        val atEdge = when {
                            // A finger moving left heads toward the end: with 10 items and item 9
                            // fully visible, 9 >= 9 is true. On an empty list both finders return
                            // -1, which also counts as at edge.
                            dx < 0f -> layoutManager.findLastCompletelyVisibleItemPosition() >= layoutManager.itemCount - 1
                            dx > 0f -> layoutManager.findFirstCompletelyVisibleItemPosition() <= 0
                            else -> true
                        }
                        callback(atEdge)
                    }
                    // Later moves in the same gesture skip the edge check and only advance lastX.
                    dragging = true
                    lastX = e.x
                }
            }
            // Always false, so events still reach the RecyclerView's own scrolling.
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        override fun onTouchEvent(rv: RecyclerView, e: android.view.MotionEvent) {}
    }
}
