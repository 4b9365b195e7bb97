/*
 * A RecyclerView that switches its nearest ViewPager2 ancestor's user input on and off while
 * touches pass through it. The pager is found through ParentChain on every dispatched event. On
 * down, the start point is saved and pager input is disabled. Each move compares the absolute x
 * and y travel since that down, and up or cancel turns pager input back on. The event then always
 * continues to RecyclerView's normal dispatch.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.view.ParentChain
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

class RecyclerViewAtViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var startX: Int = 0

    private var startY: Int = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 找 ViewPager2
        val parent = ParentChain.parents(this).find { it is ViewPager2 } as? ViewPager2

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Coordinates are truncated to whole pixels, so moves smaller than one pixel count
                // as zero travel.
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent?.isUserInputEnabled = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val disX = abs(endX - startX)
                val disY = abs(endY - startY)

                // Only mostly-horizontal travel goes to the pager; equal travel, such as no
                // movement yet, keeps the pager disabled.
                if (disX > disY) {
                    // 让 ViewPager2处理事件
                    parent?.isUserInputEnabled = true
                    parent?.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent?.isUserInputEnabled = false
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.isUserInputEnabled = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            else -> {
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
