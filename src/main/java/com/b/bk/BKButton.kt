/*
 * Draws an optional icon beside centered text, on the left or right as iconGravity says, over a
 * BackgroundDrawable built from the view's attributes. The padding getters widen the icon's side
 * by its width plus iconPadding, so the text is laid out clear of the icon. onDraw then places the
 * icon so that icon, gap and first text line form one centered block. Both steps read the icon's
 * bounds, which init or setButtonIcon set.
 */
package com.b.bk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.background.BackgroundDrawable
import com.solrenix.film.R

import kotlin.jvm.JvmOverloads

class BKButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {
    private val backgroundDrawable: BackgroundDrawable

    private var icon: Drawable? = null
    private val iconPadding: Int
    private val iconSize: Int
    private val iconGravity: Int

    init {
        backgroundDrawable = BackgroundDrawable(context, attrs!!)

        val array = context.obtainStyledAttributes(attrs, R.styleable.BKButton)

        // Attributes are read by their position in R.styleable.BKButton; a missing icon leaves it
        // null, and a missing size or padding gives 0.
        icon = array.getDrawable(0)
        iconSize = array.getDimensionPixelSize(3, 0)
        iconPadding = array.getDimensionPixelSize(1, 0)
        iconGravity = array.getInt(2, ICON_GRAVITY_LEFT)

        array.recycle()

        // The icon is sized to an iconSize square only when a positive size was given; otherwise
        // it keeps the bounds it already has, and those bounds drive both the padding and the
        // drawing.
        icon?.let {
            if (iconSize > 0) {
                it.setBounds(0, 0, iconSize, iconSize)
            }
        }

        gravity = Gravity.CENTER

        background = backgroundDrawable
    }

    override fun getCompoundPaddingLeft(): Int {
        return if (icon == null) {
            super.getCompoundPaddingLeft()
        }else{
            when(iconGravity){
                ICON_GRAVITY_LEFT -> {
                    // Example: a base left padding of 16, a 24 px icon and an iconPadding of 8
                    // give 48, so the text starts after the icon and the gap.
                    super.getCompoundPaddingLeft() + icon!!.bounds.width() + iconPadding
                }else -> super.getCompoundPaddingLeft()
            }
        }

    }
    override fun getCompoundPaddingRight(): Int {
        return if (icon == null) {
            super.getCompoundPaddingRight()
        }else{
            when(iconGravity){
                ICON_GRAVITY_RIGHT -> {
                    super.getCompoundPaddingRight() + icon!!.bounds.width() + iconPadding
                }else -> super.getCompoundPaddingRight()
            }
        }

    }

    @SuppressLint("DrawAllocation")
    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        icon?.let {
            val iconBounds = it.bounds
            val contentWidth: Int = iconBounds.width() + iconPadding + layout.getLineWidth(0).toInt()
            // 左边距
            val startPadding: Int = super.getCompoundPaddingLeft()
            val endPadding: Int = super.getCompoundPaddingRight()
            // 中心
            val centerX = startPadding + (width - startPadding - endPadding) / 2
            // 测量icon距离中心点的偏移量
            val left: Int = when (iconGravity) {
                // Example: width 300, base paddings of 20 each, icon 24, gap 8 and text 100 give
                // centerX 150 and contentWidth 132, so left is 84; on the right side it is 150 +
                // 66 - 24 = 192.
                ICON_GRAVITY_LEFT -> centerX - contentWidth / 2
                else -> centerX + contentWidth / 2 - iconBounds.width()
            }
            // 垂直方向居中的offset
            val offset: Int = (height - iconBounds.height() + compoundPaddingTop - compoundPaddingBottom) / 2
            iconBounds.run {
                // 垂直居中
                offsetTo(left, offset)
            }
            it.bounds = iconBounds
            // 绘制icon
            it.draw(canvas)
        }
    }

    /**
     * get background drawable
     * */
    fun getBk(): BackgroundDrawable {
        return backgroundDrawable
    }

    fun setButtonIcon(@DrawableRes res: Int) {
        if (res != 0) {
            icon = ContextCompat.getDrawable(context, res)
            icon?.let {
                if (iconSize > 0) {
                    it.setBounds(0, 0, iconSize, iconSize)
                }
            }
        }
    }

    companion object {
        const val ICON_GRAVITY_LEFT = 0
        const val ICON_GRAVITY_RIGHT = 1
    }
}
