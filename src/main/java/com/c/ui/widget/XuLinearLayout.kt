package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.view.ancestors
import androidx.viewpager2.widget.ViewPager2

class XuLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    // 按下和移动时禁用父 ViewPager2 的滑动，抬起或取消时恢复
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Nearest ViewPager2 ancestor, or null when there is none; touches then pass through
        // unchanged.
        val viewPager = ancestors.filterIsInstance<ViewPager2>().firstOrNull()

        // The whole action is compared, so ACTION_POINTER_DOWN and ACTION_POINTER_UP for extra
        // fingers match no branch and leave paging as it is.
        when (ev.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                viewPager?.apply {
                    isUserInputEnabled = false
                    // 请求父布局不拦截事件
                    requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                viewPager?.apply {
                    isUserInputEnabled = true
                    requestDisallowInterceptTouchEvent(true)
                }
            }
        }

        // Paging is switched before the children see the event.
        return super.dispatchTouchEvent(ev)
    }

    }
