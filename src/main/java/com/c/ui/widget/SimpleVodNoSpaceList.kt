/*
 * Shows a VOD row in a RecyclerView with no spacing between items; setCols turns a column code
 * into a layout manager. Only for horizontal linear or grid layouts does setCols attach a
 * PageSwipeListener, which passes a Boolean to a PagerParentTouchToggle built from the first
 * ViewPager2 and RecyclerView in ParentChain.of(this). The listener checks only once per gesture
 * whether the row can still scroll in the drag direction. setItems hands data to the lazily built
 * ItemTypeAdapter.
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
import com.google.android.flexbox.FlexboxLayoutManager
import com.syrerix.ItemTypeAdapter
import com.view.ParentChain
import kotlin.math.abs

/**
 * Plain list recycler for VOD rows without extra decorations.
 * [setCols] updates the layout manager and optional page-swipe parent lock.
 */
class SimpleVodNoSpaceList(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {
    /**
     * The first read is in init through listAdapter, so the adapter is built during construction,
     * using the interceptors registered at that moment.
     */
    private val adapterLazy = lazy { ItemTypeAdapter(InterceptorRegistry.getInterceptors()) }
    /**
     * Held so that a later setCols call can detach the listener it added before.
     */
    private var touchListener: PageSwipeListener? = null

    init {
        isClickable = true
        adapter = listAdapter
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        setItemAnimator(null)
    }

    /**
     * Updates [layoutManager] for [cols] semantics and, for horizontal rows, installs a
     * touch listener that toggles user input of the ancestor [ViewPager2].
     */
    fun setCols(cols: Int) {
        layoutManager = when {
            // Codes below -1 give a horizontal grid with that many rows, e.g. -3 gives 3 spans.
            // The value -1 falls through to the Flexbox case.
            cols < -1 -> GridLayoutManager(context, abs(cols), GridLayoutManager.HORIZONTAL, false)
            cols > 1 -> GridLayoutManager(context, cols)
            cols == 1 -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            cols == 0 -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            else -> FlexboxLayoutManager(context)
        }
        touchListener?.let { removeOnItemTouchListener(it) }
        // GridLayoutManager extends LinearLayoutManager, so both cols < -1 and cols == 0 pass this
        // check. Vertical layouts and FlexboxLayoutManager get no listener.
        val linear = layoutManager as? LinearLayoutManager
        if (linear == null || !linear.canScrollHorizontally()) {
            touchListener = null
            return
        }
        val pager = ParentChain.of(this).firstOrNull { it is ViewPager2 } as? ViewPager2 ?: return
        val recycler = ParentChain.of(this).firstOrNull { it is RecyclerView } as? RecyclerView ?: return
        PageSwipeListener(linear, PagerParentTouchToggle(pager, recycler)).also {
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
         * Set on the first nonzero move and cleared only on up or cancel, so the scroll check runs
         * once per gesture.
         */
        private var dragging = false
        private var startX = 0f

        /**
         * Tracks horizontal drags to enable parent pager input when the row
         * cannot scroll locally in the drag direction.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x
                    callback(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dragX = e.x - startX
                    if (dragX != 0f) {
                        if (!dragging) {
                            val canScroll = if (dragX < 0f) {
                                // Leftward drag with 10 items and item 9 fully visible gives 9 <
                                // 9, which is false. The row is at its end, so true goes to the
                                // callback. An empty list gives -1 < -1, also false.
                                layoutManager.findLastCompletelyVisibleItemPosition() <
                                    layoutManager.itemCount - 1
                            } else {
                                // A rightward drag counts as scrollable only while item 0 is not
                                // fully visible. NO_POSITION (-1) counts as unable.
                                dragX > 0f &&
                                    layoutManager.findFirstCompletelyVisibleItemPosition() > 0
                            }
                            callback(!canScroll)
                        }
                        dragging = true
                        startX = e.x
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    callback(true)
                    dragging = false
                    startX = 0f
                }
            }
            // Never consumes the event, so the row still scrolls as usual.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {}
    }
}
