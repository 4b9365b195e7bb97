/*
 * Shows a row of page dots in which at most five are visible at once. When there are more than
 * five dots, the row slides sideways and the dots at the window's edges are scaled to 0.6.
 * setCount rebuilds the dots and resets state, and it must run before setSelectedIndex does
 * anything. setSelectedIndex animates a one-step move or jumps directly for larger moves. In both
 * cases it flips the TransitionDrawable of the old and new dots. count, selectedIndex,
 * windowPosition and dotViews are shared state that every move reads and updates together.
 */
package com.c.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.net.util.DimensionUtils
import com.quateria.k23.R
import kotlin.math.abs

class IndicatorDotView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, def: Int = 0,
) : LinearLayout(context, attr, def) {
    // 大小
    private val dotSize = DimensionUtils.dpToPx(resources, 5).toInt()

    // 间隔
    private val dotSpacing = DimensionUtils.dpToPx(resources, 3).toInt()

    // bg
    private val dotResId: Int = R.drawable.commonm_red_dot
    /**
     * Stays 0 until setCount is called with more than one dot, so until then every index fails the
     * range check in setSelectedIndex.
     */
    private var count = 0
    /**
     * Index of the selected dot, always within 0 until count.
     */
    private var selectedIndex = 0

    // 小点
    private val dotViews = ArrayList<ImageView>()

    // 窗口位置,不是小圆点index,是固定位置
    private var windowPosition = 0

    /**
     * 左移或者右移一个点
     */
    private fun animateShift(toLeft: Boolean) {
        val animatorSet = AnimatorSet()
        // One dot pitch. For example, 5dp plus 3dp gives 8dp in pixels, made negative to move
        // left.
        val dis = if (toLeft) (-dotSpacing - dotSize) else (dotSpacing + dotSize)
        dotViews.apply {
            repeat(count) {
                // Each dot gets its own animator with no ordering between them, so all dots slide
                // at once. Because each animation starts from the current translationX, successive
                // shifts accumulate.
                animatorSet.playTogether(
                    // 移动(dotSpacing + dotSize)
                    ObjectAnimator.ofFloat(
                        this[it], "translationX", this[it].translationX,
                        this[it].translationX + dis
                    )
                )
            }
        }
        animatorSet.duration = 200
        animatorSet.start()
    }

    // 缩小某一个点
    private fun shrinkDot(position: Int) {
        // Positions at or beyond the number of dots are ignored.
        if (position < dotViews.size) {
            dotViews[position].scaleX = 0.6f
            dotViews[position].scaleY = 0.6f
        }
    }

    /**
     * Always animates from full size to 0.6 on both axes over 200ms.
     */
    private fun animateShrinkDot(position: Int) {
        if (position in dotViews.indices) {
            val animator1 = ObjectAnimator.ofFloat(dotViews[position], "scaleX", 1.0f, 0.6f)
            val animator2 = ObjectAnimator.ofFloat(dotViews[position], "scaleY", 1.0f, 0.6f)
            AnimatorSet().apply {
                play(animator1).with(animator2)
                duration = 200
            }.start()
        }
    }

    /**
     * The reverse of animateShrinkDot: animates from 0.6 back to full size over 200ms.
     */
    private fun animateGrowDot(position: Int) {
        if (position in dotViews.indices) {
            val animator1 = ObjectAnimator.ofFloat(dotViews[position], "scaleX", 0.6f, 1.0f)
            val animator2 = ObjectAnimator.ofFloat(dotViews[position], "scaleY", 0.6f, 1.0f)
            AnimatorSet().apply {
                play(animator1).with(animator2)
                duration = 200
            }.start()
        }
    }

    // 恢复某一个点
    private fun resetDot(position: Int) {
        if (position < dotViews.size) {
            dotViews[position].scaleX = 1.0f
            dotViews[position].scaleY = 1.0f
        }
    }

    // 创建小点
    fun setCount(newCount: Int) {
        // Returns before clearing anything, so the previous dots, count and selection are kept
        // while the view is hidden.
        if (newCount <= 1) {
            this.visibility = GONE
            return
        }
        this.visibility = VISIBLE
        removeAllViews()
        dotViews.clear()
        // 窗口显示位置
        windowPosition = 0
        selectedIndex = 0
        // 总个数
        count = newCount
        // 根据5个设置宽度
        val layoutWidth = if (newCount >= 5) {
            // The width is capped at five dots. For example, 8 dots get 5 sizes plus 4 gaps, and 3
            // dots get 3 sizes plus 2 gaps.
            dotSize * 5 + dotSpacing * 4
        } else {
            newCount * dotSize + (newCount - 1) * dotSpacing
        }
        // Requires the view to already have layout params, for example from its parent layout.
        this.layoutParams.width = layoutWidth
        // 添加小点
        repeat(newCount) {
            // 创建布局参数和小点
            val layoutParams = LayoutParams(dotSize, dotSize)
            // 设置小点之间的间距,水平间隔
            if (it > 0) layoutParams.setMargins(dotSpacing, 0, 0, 0)
            // Every dot uses the same resource. Selection only changes how a dot looks when that
            // drawable is a TransitionDrawable.
            ImageView(context).apply {
                setImageResource(dotResId)
                setLayoutParams(layoutParams)
                addView(this)
                dotViews.add(this)
            }
        }
        (dotViews[0].drawable as? TransitionDrawable)?.startTransition(0)
        // 图标数量超过5个需要缩放
        if (newCount > 5) shrinkDot(4)
    }

    // 选中某一个
    fun setSelectedIndex(index: Int) {
        if (index == selectedIndex) return
        // 判断index范围是否合法
        if (index < 0 || index >= count) return
        // 使用TransitionDrawable实现动画
        if (abs(index - selectedIndex) > 1) {
            // 相差两个点及以上
            if (index != selectedIndex && index in 0 until count) {
                // With five or fewer dots all of them are visible, so the window slot always
                // equals the selected index.
                if (count <= 5) {
                    windowPosition = index
                } else {
                    var dis = 0
                    // 选择的是最后四个点
                    if (index < count && index >= count - 4) {
                        // 距离
                        dis = (dotSize + dotSpacing) * (count - 5)
                        // Shows the last five dots. For example, with count 8 and index 6, the
                        // slot is 6 - 8 + 5 = 3 and the row shifts by 3 pitches. Dot 3 shrinks at
                        // the left edge and dots 4 to 7 return to full size.
                        windowPosition = (index) - count + 5
                        shrinkDot(count - 5)
                        for (i in count - 4 until count) {
                            resetDot(i)
                        }
                    } else if (index in 2 until count - 4) {
                        // 选择的是中间位置的点
                        dis = (dotSize + dotSpacing) * (index - 1)
                        // Starts the window one dot before the selection. For example, with count
                        // 10 and index 4, dots 3 to 7 are visible, dots 3 and 7 are shrunk, and
                        // dots 4 to 6 are full size.
                        windowPosition = 1
                        shrinkDot(index - 1)
                        shrinkDot(index + 3)
                        for (i in index until index + 3) {
                            dotViews[i].scaleX = 1.0f
                            dotViews[i].scaleY = 1.0f
                        }
                    } else if (index in 0..2) {
                        // 选择的是最左边的点
                        windowPosition = index
                        // Covers index 0 or 1 and, when count is 5 or 6, index 2. Here dis stays
                        // 0, so the window starts at dot 0 and dot 4 is the shrunk right edge.
                        for (i in 0..3) {
                            resetDot(i)
                        }
                        shrinkDot(4)
                    }
                    // Moves every dot by the same amount so that dot 0 lands at -dis, whatever
                    // earlier shifts left it at.
                    var xOffset = dotViews[0].x
                    xOffset = -dis - xOffset
                    for (i in 0 until count) {
                        dotViews[i].x += xOffset
                    }
                }
                // 设置图标
                (dotViews[selectedIndex].drawable as? TransitionDrawable)?.reverseTransition(0)
                (dotViews[index].drawable as? TransitionDrawable)?.startTransition(0)
                // A jump swaps the selected drawables instantly (duration 0) and does not animate
                // the slide.
                selectedIndex = index
            }
            // Returns here so that a jump never falls through into the one-step logic below.
            return
        }
        // Here the move is exactly one step. When count is 5 or fewer, windowPosition equals
        // selectedIndex, so this reverses the old dot.
        if (count <= 5) {
            (dotViews[windowPosition].drawable as? TransitionDrawable)?.reverseTransition(200)
            (dotViews[index].drawable as? TransitionDrawable)?.startTransition(200)
            if (index > selectedIndex) {
                selectedIndex++
                windowPosition++
            } else {
                selectedIndex--
                windowPosition--
            }
        } else {
            // A step right from slot 3 slides the whole row left instead of advancing the slot,
            // unless the new dot is the last one. After the slide, the new slot 0 dot shrinks, the
            // newly selected dot grows from its edge size, and the new slot 4 dot shrinks.
            if (index > selectedIndex) {
                (dotViews[selectedIndex].drawable as? TransitionDrawable)?.reverseTransition(200)
                (dotViews[selectedIndex + 1].drawable as? TransitionDrawable)?.startTransition(200)
                // 选择的是窗口最右边的点的位置
                if (windowPosition == 3 && selectedIndex != count - 2) {
                    // 窗口一起移位
                    animateShift(true)
                    // 合适的地方缩小其他点
                    if (selectedIndex != count - 3) {
                        // When the new slot 4 dot is the last dot, it stays full size because no
                        // hidden dots lie beyond it.
                        animateShrinkDot(selectedIndex + 2)
                    }
                    animateGrowDot(selectedIndex + 1)
                    animateShrinkDot(selectedIndex - 2)
                } else {
                    windowPosition++
                }
                // Every one-step move updates selectedIndex, whether or not the row slid.
                selectedIndex++
            } else {
                (dotViews[selectedIndex].drawable as? TransitionDrawable)?.reverseTransition(200)
                (dotViews[selectedIndex - 1].drawable as? TransitionDrawable)?.startTransition(200)
                // 选择的是窗口最左边的点的位置
                if (windowPosition == 1 && selectedIndex != 1) {
                    // This mirrors the rightward case: a step left from slot 1 slides the row
                    // right, unless the new selection is dot 0.
                    animateShift(false)
                    // When the new slot 0 dot is dot 0, it stays full size because nothing is
                    // hidden to its left.
                    if (selectedIndex != 2) {
                        animateShrinkDot(selectedIndex - 2)
                    }
                    animateGrowDot(selectedIndex - 1)
                    animateShrinkDot(selectedIndex + 2)
                } else {
                    windowPosition--
                }
                selectedIndex--
            }
        }
    }
}
