/*
 * Lets this layout keep drags inside a ViewPager2 and hands only horizontal swipes above a bottom
 * strip back to the pager. Each event first looks up a ViewPager2 among the ancestors. A down
 * blocks the pager's input. Every move then unblocks or blocks it, judged by the distance from the
 * down point. Up or cancel turns input back on. The event is always passed on normally afterwards.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.dimen.dp
import com.view.ParentChain
import kotlin.math.abs

class XuFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
{
    private var downX = 0
    private var downY = 0
    /**
     * Height in pixels of the bottom strip where moves never hand control back to the pager.
     */
    val bottomOffset = context.resources.dp(18).toInt()

    override fun dispatchTouchEvent(event: MotionEvent): Boolean
    {
        // 查找上级 ViewPager2 实例
        val parentPager = ParentChain.ancestors(this).find { it is ViewPager2 } as? ViewPager2

        when(event.action)
        {
            MotionEvent.ACTION_DOWN ->
            {
                // 记录触摸起点
                downX = event.x.toInt()
                downY = event.y.toInt()
                // 禁用 ViewPager2 用户输入，使子视图在水平拖动上承担主要收手
                parentPager?.isUserInputEnabled = false
                parentPager?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE ->
            {
                // 计算水平与垂直滑动跨度，移滑动判断是水平还是垂直
                val moveX = event.x.toInt();
                val moveY = event.y.toInt();
                val offsetX = abs(moveX - downX);
                // Example: if measuredHeight is 600 and bottomOffset is 54, any y of 546 or more
                // counts as the bottom strip.
                val isOver = moveY >= (measuredHeight-bottomOffset)
                // Equal spans go to the else branch, so a move of 10 across and 10 down keeps the
                // pager blocked.
                val offsetY = abs(moveY - downY);
                // 水平滑动占主比例且不在底部区域时，启用ViewPager2滑动事件
                if (offsetX > offsetY && !isOver)
                {
                    parentPager?.isUserInputEnabled = true
                    parentPager?.requestDisallowInterceptTouchEvent(false)
                } else
                {
                    parentPager?.isUserInputEnabled = false
                    parentPager?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP ->
            {
                // 触摸结束后恢复 ViewPager2 用户输入能力
                parentPager?.isUserInputEnabled = true
                parentPager?.requestDisallowInterceptTouchEvent(true)
            }

        }

        // The event is forwarded whatever the pager state, so children still receive it.
        return super.dispatchTouchEvent(event)
    }
}
