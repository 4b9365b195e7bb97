/*
 * Shows a tab-page VOD list with 12 dp spacing. Instead of an item touch listener, it overrides
 * dispatchTouchEvent to switch user input on the first ViewPager2 in ParentChain.of(this). Each
 * gesture turns pager input off at touch-down, then sets it once on the first nonzero horizontal
 * move, based on whether this list can scroll that way, and turns it back on at up or cancel.
 * setCols here only swaps the layout manager, and setItems feeds the ItemTypeAdapter.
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
 * Tab-page RecyclerView.
 * Coordinates horizontal drags with the parent [ViewPager2] via [dispatchTouchEvent].
 */
class SimpleVodTabPageList(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {
    /**
     * Both fields live on the view itself and hold gesture state between dispatchTouchEvent calls.
     * They are reset only on up or cancel.
     */
    private var startX = 0f
    private var dragging = false
    private val adapterLazy = lazy { ItemTypeAdapter(InterceptorRegistry.getInterceptors()) }

    init {
        isClickable = true
        adapter = listAdapter
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        addItemDecoration(UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 12).toInt()))
        setItemAnimator(null)
    }

    /**
     * Toggles [androidx.viewpager2.widget.ViewPager2.setUserInputEnabled] when the user drags
     * horizontally inside this list so page swipes do not fight row scrolls.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The parent chain is searched on every event. If there is no pager, the state above is
        // left unchanged.
        val pager = ParentChain.of(this).firstOrNull { it is ViewPager2 } as? ViewPager2
        if (pager != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.x
                    pager.setUserInputEnabled(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dragX = ev.x - startX
                    if (dragX != 0f) {
                        if (!dragging) {
                            val canScroll = run {
                                val layoutManager = this.layoutManager as? LinearLayoutManager
                                // Vertical lists, vertical grids and Flexbox layouts count as
                                // unable to scroll, so the pager gets input back on the first
                                // move.
                                if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
                                    false
                                } else if (dragX < 0f) {
                                    // A left drag with 8 items: last fully visible 5 < 7 means the
                                    // list scrolls and the pager stays disabled. A last position
                                    // of 7 enables the pager.
                                    layoutManager.findLastCompletelyVisibleItemPosition() <
                                        layoutManager.itemCount - 1
                                } else {
                                    dragX > 0f &&
                                        layoutManager.findFirstCompletelyVisibleItemPosition() > 0
                                }
                            }
                            // Runs only while dragging is false, so later moves in the same
                            // gesture never change the pager setting.
                            pager.setUserInputEnabled(!canScroll)
                        }
                        dragging = true
                        // Resetting startX makes each dragX relative to the previous nonzero move.
                        startX = ev.x
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Always turns pager input back on when the gesture ends.
                    pager.setUserInputEnabled(true)
                    dragging = false
                    startX = 0f
                }
            }
        }
        // Events always go on to RecyclerView, so the list's own scrolling and clicks still work.
        return super.dispatchTouchEvent(ev)
    }

    /** Applies the same span/orientation rules as [SimpleVodNoSpaceList.setCols]. */
    fun setCols(cols: Int) {
        // No touch handling is attached here, because dispatchTouchEvent reads layoutManager again
        // on each gesture.
        layoutManager = when {
            cols < -1 -> GridLayoutManager(context, abs(cols), GridLayoutManager.HORIZONTAL, false)
            cols > 1 -> GridLayoutManager(context, cols)
            cols == 1 -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            cols == 0 -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            else -> FlexboxLayoutManager(context)
        }
    }

    fun setItems(items: List<Any>) {
        listAdapter.updateAdapter(items)
    }

    private val listAdapter get() = adapterLazy.value
}
