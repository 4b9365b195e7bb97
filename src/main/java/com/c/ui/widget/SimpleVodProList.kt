/*
 * Shows the Pro VOD row as a RecyclerView with 12 dp uniform spacing and the same column codes as
 * the no-space list. When the layout scrolls horizontally, setCols adds a PageSwipeListener whose
 * callback is PagerSwipeToggle, built from the ViewPager2 alone. The first nonzero horizontal move
 * of each gesture decides which Boolean the toggle gets, and up or cancel always sends true. Items
 * go through setItems into an ItemTypeAdapter that is created while init runs.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.adapter.updateAdapter
import com.app.core.InterceptorRegistry
import com.belvitro.UniformSpacingItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.syrerix.ItemTypeAdapter
import com.net.util.DimensionUtils
import com.view.ParentChain
import kotlin.math.abs

/**
 * Grid/list recycler for the "Pro" VOD row with shared spacing and page-swipe lock.
 * Uses [UniformSpacingItemDecoration] and [setCols] like [SimpleVodNoSpaceList].
 */
class SimpleVodProList(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {
    /**
     * Built on first access, which happens in init, with the interceptors InterceptorRegistry
     * returns then.
     */
    private val adapterLazy = lazy { ItemTypeAdapter(InterceptorRegistry.getInterceptors()) }
    /**
     * Lets the next setCols call remove the previous listener before deciding whether to add a new
     * one.
     */
    private var touchListener: PageSwipeListener? = null

    init {
        isClickable = true
        adapter = listAdapter
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        // The spacing is 12 dp converted to pixels and truncated to an Int. It applies to every
        // layout that setCols picks.
        addItemDecoration(UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 12).toInt()))
        setItemAnimator(null)
    }

    /** Configures span/orientation like [SimpleVodNoSpaceList.setCols] and hooks swipe lock. */
    fun setCols(cols: Int) {
        layoutManager = when {
            // abs(cols) becomes the span count, so -2 gives two horizontal rows. The value -1 is
            // not matched here and goes to Flexbox.
            cols < -1 -> GridLayoutManager(context, abs(cols), GridLayoutManager.HORIZONTAL, false)
            cols > 1 -> GridLayoutManager(context, cols)
            cols == 1 -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            cols == 0 -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            else -> FlexboxLayoutManager(context)
        }
        touchListener?.let { removeOnItemTouchListener(it) }
        // Only layout managers of LinearLayoutManager type, including GridLayoutManager, with
        // horizontal orientation continue past this point.
        val linear = layoutManager as? LinearLayoutManager
        if (linear == null || !linear.canScrollHorizontally()) {
            touchListener = null
            return
        }
        // With no ViewPager2 in the chain, no new listener is added.
        val pager = ParentChain.of(this).firstOrNull { it is ViewPager2 } as? ViewPager2 ?: return
        PageSwipeListener(linear, PagerSwipeToggle(pager)).also {
            touchListener = it
            addOnItemTouchListener(it)
        }
    }

    /** Replaces the items of the internal adapter. */
    fun setItems(items: List<Any>) {
        listAdapter.updateAdapter(items)
    }

    private val listAdapter get() = adapterLazy.value

    private class PageSwipeListener(
        private val layoutManager: LinearLayoutManager,
        private val callback: (Boolean) -> Unit
    ) : OnItemTouchListener {
        /**
         * Together these make the edge check happen once per gesture. Later moves only update
         * startX.
         */
        private var dragging = false
        private var startX = 0f

        /** Same gesture logic as the listener in [SimpleVodNoSpaceList]. */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x
                    // Sends false at touch-down, before any direction is known.
                    callback(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - startX
                    if (dx != 0f) {
                        if (!dragging) {
                            val canScroll = if (dx < 0f) {
                                // Moving left: the row can scroll while the last fully visible
                                // position is below itemCount - 1. For 5 items, position 3 allows
                                // it and position 4 does not.
                                layoutManager.findLastCompletelyVisibleItemPosition() <
                                    layoutManager.itemCount - 1
                            } else {
                                // Moving right needs the first fully visible position to be above
                                // 0. -1 (none fully visible) gives false.
                                dx > 0f &&
                                    layoutManager.findFirstCompletelyVisibleItemPosition() > 0
                            }
                            callback(!canScroll)
                        }
                        dragging = true
                        startX = e.x
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The end of every gesture sends true, whatever was decided during the drag.
                    callback(true)
                    dragging = false
                    startX = 0f
                }
            }
            // The listener only observes, so returning false keeps normal RecyclerView scrolling.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {}
    }
}
