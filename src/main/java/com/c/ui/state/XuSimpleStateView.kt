/*
 * Shows a centered placeholder block: an image, a 10 dp gap, a text, another 10 dp gap and a
 * button, stacked in a vertical LinearLayoutCompat that is the frame's single child. The frame
 * starts with a width that matches its parent and a height that wraps its content, and setHeight
 * replaces that height. The button comes from BUTTON_FACTORY while the fields are initialized.
 * VIEW_CONFIGURER runs at the end of init, once every child is attached. The v-prefixed getters
 * hand the children to callers so they can fill them.
 */
package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

class XuSimpleStateView(context: Context) : FrameLayout(context) {

    /**
     * 图片
     */
    private val imageView = AppCompatImageView(context)

    /**
     * 描述
     */
    private val textView = AppCompatTextView(context)

    /**
     * 按钮
     */
    private val button: TextView = BUTTON_FACTORY(context)

    private val layout = LinearLayoutCompat(context).apply {
        orientation = LinearLayoutCompat.VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Height in pixels. layoutParams is non-null here because init assigns it, and assigning it
     * again makes the view request a new layout.
     */
    fun setHeight(height: Int) {
        layoutParams = layoutParams.apply { this.height = height }
    }

    /**
     * Takes density-independent units: 48f at density 2.0 gives 96 px, and toInt drops any
     * fraction.
     */
    @Suppress("unused")
    fun setHeight(i: Float) {
        layoutParams =
            layoutParams.apply { this.height = (i * resources.displayMetrics.density).toInt() }
    }

    @Suppress("unused")
    val vLayout get() = this.layout

    @Suppress("unused")
    val vImage get() = this.imageView

    @Suppress("unused")
    val vText get() = this.textView

    @Suppress("unused")
    fun setImage(setImageResource: Int) {
        this.imageView.setImageResource(setImageResource)
    }

    @Suppress("unused")
    val vButton get() = this.button

    init {
        /**
         * 布局参数: 宽 -1: 匹配父控件  高 -2: 包裹内容(自适应)
         */
        layoutParams = LayoutParams(-1, -2)

        /**
         * 图片
         */
        imageView.run {
            layout.addView(
                this,
                LayoutParams(-2, -2, Gravity.CENTER)
            )
        }

        /**
         * 图片 与文字间距
         */
        Space(context).run {
            // The 10 dp gap converted to pixels, for example 30 px at density 3.0.
            layout.addView(
                this,
                LayoutParams(-2, (10 * resources.displayMetrics.density).toInt())
            )
        }

        /**
         * 文字
         */
        textView.run {
            this@XuSimpleStateView.layout.addView(
                this,
                LayoutParams(-2, -2, Gravity.CENTER)
            )
        }

        /**
         * 文字 与按钮间距
         */
        Space(context).run {
            layout.addView(
                this,
                LayoutParams(-2, (10 * resources.displayMetrics.density).toInt())
            )
        }

        button.run {
            this@XuSimpleStateView.layout.addView(
                this,
                LayoutParams(-2, -2, Gravity.CENTER)
            )
        }

        addView(
            layout,
            LayoutParams(-2, -2, Gravity.CENTER)
        )

        // Runs last so the hook sees the finished hierarchy; the default does nothing.
        VIEW_CONFIGURER(this)
    }

    companion object {
        @JvmField
        val BUTTON_FACTORY: (Context) -> AppCompatButton = {
            AppCompatButton(it)
        }

        @JvmField
        val VIEW_CONFIGURER: (XuSimpleStateView) -> Unit = {}
    }
}
