/*
 * A Toolbar subclass that draws its title and subtitle in its own centered vertical LinearLayout
 * instead of using the built-in text views. The title, subtitle, text appearance and color
 * overrides store each value in a field and push it to the matching child view only once that view
 * exists. The views are created lazily the first time non-empty text arrives, and they take up the
 * stored style and color at that point. Style ids are read from the standard Toolbar attributes
 * during construction, and the navigation button is wired to navigate up.
 */
package com.b.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController

class CenteredTitleBar : Toolbar {
    private var container: LinearLayout ?= null
    private var titleView: AppCompatTextView ?= null
    private var subtitleView: AppCompatTextView ?= null

    private var title: CharSequence ?= null
    private var subtitle: CharSequence ?= null

    /**
     * 0 (NO_RESOURCE) means no text appearance to apply when a view is created.
     */
    private var titleStyleRes: Int = 0
    private var subtitleStyleRes: Int = 0
    /**
     * 0 counts as unset here: a view created later gets no setTextColor call while its color field
     * is still 0.
     */
    private var titleTextColor: Int = 0
    private var subtitleTextColor: Int = 0

    constructor(context: Context) : super(context) {
        readStyleAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readStyleAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        readStyleAttributes(attrs, defStyle)
    }

    @SuppressLint("CustomViewStyleable", "PrivateResource")
    fun readStyleAttributes(attrs: AttributeSet?, defStyle: Int) {
        // This reads the same styleable set the appcompat Toolbar uses, so the usual
        // titleTextAppearance and subtitleTextAppearance XML attributes apply to the custom views.
        // The defStyle from the three-argument constructor is passed through.
        val styledAttrs = context.obtainStyledAttributes(
            attrs, androidx.appcompat.R.styleable.Toolbar, defStyle, 0
        )
        titleStyleRes = styledAttrs.getResourceId(androidx.appcompat.R.styleable.Toolbar_titleTextAppearance, NO_RESOURCE)
        subtitleStyleRes = styledAttrs.getResourceId(androidx.appcompat.R.styleable.Toolbar_subtitleTextAppearance, NO_RESOURCE)
        // The TypedArray must be recycled only after both ids are read, since its values are
        // invalid afterwards.
        styledAttrs.recycle()

        // These calls will synchronize style related details to the
        // subviews so as to make sure that they are up-to-date with the
        // attributes we've set above.
        setTitleTextAppearance(context, titleStyleRes)
        setSubtitleTextAppearance(context, subtitleStyleRes)

        // findNavController looks up the NavController from this view's ancestors. It throws
        // IllegalStateException on click if the bar does not sit inside a navigation host.
        setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun setSubtitleTextAppearance(context: Context, @StyleRes resId: Int) {
        subtitleStyleRes = resId
        // If no subtitle view exists yet, the id is only stored and applied later when setSubtitle
        // creates the view.
        subtitleView?.setTextAppearance(context, resId)
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        // A view is built only for non-empty text, so a null or empty subtitle before any real one
        // leaves no empty line under the title.
        if (!TextUtils.isEmpty(subtitle)) {
            if (subtitleView == null) {
                ensureContainer()
                subtitleView = AppCompatTextView(context)
                subtitleView!!.setSingleLine()
                subtitleView!!.ellipsize = TextUtils.TruncateAt.END
                subtitleView!!.gravity = Gravity.CENTER
                subtitleView!!.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                if (subtitleStyleRes != NO_RESOURCE) {
                    subtitleView!!.setTextAppearance(context, subtitleStyleRes)
                }
                if (subtitleTextColor != 0) {
                    subtitleView!!.setTextColor(subtitleTextColor)
                }
                // The subtitle is appended to the container while the title is inserted at index
                // 0. If setSubtitle("b") runs before setTitle("a"), the container holds [b] and
                // then [a, b], so the title stays on top.
                this.container!!.addView(subtitleView)
            }
        }
        // Once the view exists, an empty or null subtitle only clears its text. The view stays in
        // the container.
        if (subtitleView != null) {
            subtitleView!!.text = subtitle
        }
        // The subtitle is kept here because super.setSubtitle is never called, so the Toolbar's
        // own getter would not see it.
        this.subtitle = subtitle
    }

    override fun setSubtitleTextColor(@ColorInt color: Int) {
        subtitleTextColor = color
        if (subtitleView != null) {
            subtitleView!!.setTextColor(color)
        }
    }

    override fun setTitle(title: CharSequence?) {
        // This follows the same lazy rule as setSubtitle: nothing is built until the first
        // non-empty title arrives.
        if (!TextUtils.isEmpty(title)) {
            if (titleView == null) {
                ensureContainer()
                titleView = AppCompatTextView(context)
                titleView!!.setSingleLine()
                titleView!!.ellipsize = TextUtils.TruncateAt.END
                titleView!!.gravity = Gravity.CENTER
                if (titleStyleRes != NO_RESOURCE) {
                    titleView!!.setTextAppearance(context, titleStyleRes)
                }
                if (titleTextColor != 0) {
                    titleView!!.setTextColor(titleTextColor)
                }
                titleView!!.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                // Index 0 keeps the title above a subtitle view that may already be in the
                // container.
                this.container!!.addView(titleView, 0)
            }
        }
        if (titleView != null) {
            titleView!!.text = title
        }
        // The title is stored here for getTitle, because the built-in Toolbar title view is never
        // given the text.
        this.title = title
    }

    override fun setTitleTextColor(@ColorInt color: Int) {
        titleTextColor = color
        if (titleView != null) {
            titleView!!.setTextColor(color)
        }
    }

    override fun setTitleTextAppearance(context: Context, @StyleRes resId: Int) {
        titleStyleRes = resId
        // Before the title view exists, the id is only remembered in titleStyleRes and applied
        // when setTitle creates the view.
        if (titleView != null) {
            titleView!!.setTextAppearance(context, resId)
        }
    }

    // Lazily adds the vertical layout that holds the title and subtitle views.
    fun ensureContainer() {
        // Both setTitle and setSubtitle call this, and the null check ensures the container is
        // added to the toolbar only once.
        if (container == null) {
            container = LinearLayout(context)
            container!!.orientation = LinearLayout.VERTICAL
            // Toolbar.LayoutParams with Gravity.CENTER centers the whole title block within the
            // bar, independent of the navigation icon.
            addView(container, Toolbar.LayoutParams(Gravity.CENTER))
        }
    }

    override fun getSubtitle(): CharSequence? {
        // Null if setSubtitle has never run.
        return subtitle
    }

    override fun getTitle(): CharSequence? {
        // Null if setTitle has never run.
        return title
    }

    companion object {
        /**
         * Zero serves both as the getResourceId default for a missing attribute and as the marker
         * for skipping setTextAppearance.
         */
        const val NO_RESOURCE = 0
    }
}
