package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.net.util.DimensionUtils
import com.video.ui.EmptyViewHandler

/**
 * Most simple StateView
 *
 * It is constructed in code instead of xml.
 */
open class SimpleStateView(context: Context) : FrameLayout(context) {
    val vLayout: LinearLayoutCompat = LinearLayoutCompat(context)
    val vImage: AppCompatImageView = AppCompatImageView(context)
    val vText: AppCompatTextView = AppCompatTextView(context)
    val vBtnLayout = LinearLayoutCompat(context).apply {
        orientation = LinearLayoutCompat.HORIZONTAL
        gravity = Gravity.CENTER
    }
    /**
     * Both buttons come from buttonFactory. showRetry and hideRetryButton set text and listener
     * only on vButton, while vButtonLeft just follows vBtnLayout's visibility.
     */
    val vButton: TextView = buttonFactory.invoke(context)

    val vButtonLeft: TextView = buttonFactory.invoke(context)

    init {
        // Full width and wrap-content height by default; matchParentHeight and setHeight change
        // only the height.
        layoutParams = LayoutParams(-1, -2)

        vLayout.orientation = LinearLayoutCompat.VERTICAL
        vLayout.gravity = Gravity.CENTER

        vLayout.addView(vImage, LayoutParams(-2, -2, Gravity.CENTER))
        // A 10dp gap, truncated to whole pixels: at density 2.75 this is 27 px.
        vLayout.addView(Space(context), LayoutParams(-2, (10 * resources.displayMetrics.density).toInt()))
        vLayout.addView(vText, LayoutParams(-2, -2, Gravity.CENTER))
        vLayout.addView(Space(context), LayoutParams(-2, (10 * resources.displayMetrics.density).toInt()))
        // 添加两个按钮
        vBtnLayout.addView(vButtonLeft, LayoutParams(DimensionUtils.dpToPx(resources, 100).toInt(), DimensionUtils.dpToPx(resources, 30).toInt(), Gravity.CENTER))
        vBtnLayout.addView(Space(context), LayoutParams((20 * resources.displayMetrics.density).toInt(), -2))
        vBtnLayout.addView(vButton, LayoutParams(DimensionUtils.dpToPx(resources, 100).toInt(), DimensionUtils.dpToPx(resources, 30).toInt(), Gravity.CENTER))
        vLayout.addView(vBtnLayout, LayoutParams(-2, -2, Gravity.CENTER))
        val lp = LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL)
        lp.topMargin = DimensionUtils.dpToPx(resources, 30).toInt()
        // The root block sits 30dp below the top, centred horizontally; reattachRootLayout
        // replaces these params.
        this.addView(vLayout, lp)
        // Runs last, so the hook can restyle any child; it applies to every view built after it is
        // assigned.
        onCreated.invoke(this)

    }

    fun setImage(image: Int) {
        vImage.setImageResource(image)
    }

    fun setTextColor(textColorId: Int) {
        vText.setTextColor(resources.getColor(textColorId, context.theme))
    }

    /**
     * Edits the params in place and reassigns them so a new layout pass is requested.
     */
    fun matchParentHeight() {
        val layoutParams1 = layoutParams

        layoutParams1.height = -1

        layoutParams = layoutParams1
    }

    fun setHeight(h: Int) {
        val layoutParams1 = layoutParams

        layoutParams1.height = h

        layoutParams = layoutParams1
    }

    /**
     * Height in dp: at density 2.0, 50f becomes 100 px.
     */
    fun setHeight(heightDp: Float) {
        val layoutParams1 = layoutParams

        layoutParams1.height = (resources.displayMetrics.density * heightDp).toInt()

        layoutParams = layoutParams1
    }

    /**
     * re-add the layout to root again
     */
    fun reattachRootLayout() {
        // Re-adding with CENTER params drops the 30dp top margin and centres the block both ways.
        this.removeView(vLayout)
        this.addView(vLayout, LayoutParams(-2, -2, Gravity.CENTER))
    }

    fun showRetry(visible: Boolean, btnTextRes: Int, listener: OnClickListener?) {
        vBtnLayout.visibility = if (visible) View.VISIBLE else View.GONE
        // A non-positive resource id gives an empty label, and a null listener clears clicks.
        val text = if (btnTextRes > 0) resources.getString(btnTextRes) else ""
        vButton.text = text
        vButton.setOnClickListener(listener)
    }

    /** Fills the state layout's height (the live list's name for matchParentHeight). */
    fun reset() = matchParentHeight()

    /** The default text colour of a state message. */
    fun prepare() = setTextColor(com.quateria.k23.R.color.textSecondary)

    /** Shows the retry button with this label, and this background when one is given. */
    fun showButton(btnTextRes: Int, backgroundRes: Int, listener: OnClickListener?) {
        showRetry(true, btnTextRes, listener)
        if (backgroundRes != 0) vButton.setBackgroundResource(backgroundRes)
    }

    /** The set-up every state view gets (the companion's onCreated), as the thread list calls it. */
    fun onCreated() = Companion.onCreated(this)

    /** The title text from a resource (the companion's setTitle). */
    fun setTitle(textRes: Int) = setTitle(this, textRes)

    /** Hides the retry button (the form the home pages' state views call). */
    fun hideRetryButton() = hideRetryButton(this)

    /** No retry button (the thread list's empty state). */
    fun showRetry() = hideRetryButton(this)

    /** The member forms the TV list calls: message, no button, a button with its label and style. */
    fun setMessage(textRes: Int) = setTitle(this, textRes)

    fun hideButton() = hideRetryButton(this)

    fun setButton(btnTextRes: Int, backgroundRes: Int, listener: OnClickListener?) = showButton(btnTextRes, backgroundRes, listener)

    /** The forms the discover pages call: the height reset, the message's colour, no button. */
    fun resetState() = reset()

    fun showMessageLayout() = prepare()

    fun hideLoading() = reset()

    fun showStateViews() = prepare()

    fun setButton() = hideRetryButton(this)

    companion object {
        /** The same as setTitle (the name the live list uses). */
        @JvmStatic
        fun setMessage(view: SimpleStateView, textRes: Int) = setTitle(view, textRes)

        /** The same as hideRetryButton (the name the live list uses). */
        @JvmStatic
        fun hideButton(view: SimpleStateView) = hideRetryButton(view)

        var onCreated: SimpleStateView.() -> Unit = {

        }


        val buttonFactory: (Context) -> AppCompatButton = { AppCompatButton(it) }

        /**
         * Set the title text of [view]
         */
        @JvmStatic
        fun setTitle(view: SimpleStateView, textRes: Int) {
            val s = view.resources.getString(textRes)
            view.vText.text = s
            view.vText.setOnClickListener { EmptyViewHandler.INSTANCE.invoke(it) }
        }

        @JvmStatic
        fun hideRetryButton(view: SimpleStateView) {
            view.vBtnLayout.visibility = View.GONE
            view.vButton.text = ""
            view.vButton.setOnClickListener(null)
        }
    }

}
