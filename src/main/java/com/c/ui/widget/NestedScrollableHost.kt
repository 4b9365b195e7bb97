/*
 * Lets a single scrollable child sit inside a ViewPager2 and share drag gestures with it. On each
 * intercepted touch it looks up the nearest ancestor ViewPager2 and reads that pager's
 * orientation. If the child can scroll along that axis, a down blocks interception by ancestors.
 * The first move past touch slop then decides whether the pager or the child keeps the gesture.
 * The start point saved on down is the state that moves are compared against, so a down must come
 * first, and the host itself never intercepts.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_VERTICAL
import kotlin.math.abs
import kotlin.math.sign

internal class NestedScrollableHost : FrameLayout {
    /**
     * Scaled touch slop in pixels; travel on either axis must exceed it before any hand-off
     * decision is made.
     */
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0F
    private var startY = 0F

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            // Climbs parents until a ViewPager2 is found or the chain leaves the View tree, giving
            // null in the latter case.
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    /**
     * Only the first child is checked; with no children every scroll check below is false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val parentViewPager = parentViewPager ?: return super.onInterceptTouchEvent(ev)
        val orientation = parentViewPager.orientation

        // If the child cannot scroll either way along the pager axis, the host does not interfere
        // and the pager drags normally.
        if (!this.canChildScroll(-1f, orientation) && !this.canChildScroll(1f, orientation)) {
            return super.onInterceptTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                this.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Travel along the pager's own axis is halved, so it must be twice the cross
                // travel to win; e.g. a horizontal pager with dx 30, dy 20 gives 15 vs 20 and is
                // treated as perpendicular.
                val deltaX = abs(ev.x - startX) * if (orientation == ORIENTATION_HORIZONTAL) .5f else 1f
                val deltaY = abs(ev.y - startY) * if (orientation == ORIENTATION_VERTICAL) .5f else 1f

                if (deltaX > touchSlop || deltaY > touchSlop) {
                    // Gesture is perpendicular to the pager: let the parents intercept
                    if (orientation == ORIENTATION_HORIZONTAL == deltaY > deltaX)
                        this.parent.requestDisallowInterceptTouchEvent(false)
                    else {
                        // Signed travel along the pager axis; its sign picks which way the child
                        // must be able to scroll to keep the gesture.
                        val delta = if (orientation == ORIENTATION_HORIZONTAL) {
                            ev.x - startX
                        } else {
                            ev.y - startY
                        }
                        if (this.canChildScroll(delta, orientation))
                            this.parent.requestDisallowInterceptTouchEvent(true)
                        else
                            this.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun canChildScroll(orientationDelta: Float, orientation: Int): Boolean {
        // Direction is the negated sign: dragging right (positive delta) asks whether the child
        // can scroll toward its start (-1); a zero delta checks direction 0.
        val direction = (-sign(orientationDelta)).toInt()
        return when (orientation) {
            ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
