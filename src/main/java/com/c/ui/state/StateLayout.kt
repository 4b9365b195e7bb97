package com.c.ui.state

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RestrictTo
import kotlin.PublishedApi

/**
 * Layout that shows either its content or a state view.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The origin content of activity, or layout
     */
    @JvmField
    var content: View? = null

    /**
     * Keyed by view class. obtainView always uses the SimpleStateView key, so the factory runs
     * once per layout and later calls return that first view.
     */
    val viewCache = LinkedHashMap<Class<*>, View>()

    /** The same as obtainView (the name the TV list uses). */
    internal fun getOrCreateView(vfac: () -> View): View = obtainView(vfac)

    /** The same as obtainView (the name the netflix-new page uses). */
    internal fun getStateView(vfac: () -> View): View = obtainView(vfac)

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @PublishedApi
    internal fun obtainView(vfac: () -> View): View {
        // Undoes the GONE that showContent sets when the content lives in another parent.
        setVisibility(VISIBLE)
        content?.let {
            it.visibility = GONE
        }
        val viewClazz = SimpleStateView::class.java
        viewCache.getOrPut(viewClazz, defaultValue = {
            vfac.invoke()
        }).let { view ->
            if (view != getChildAt(0)) {
                // only keep the first view as content
                // remove stateView from stateLayout, will trigger layoutTransition
                content?.takeIf { it.parent == this }?.let {
                    // Assumes the content is child 0 and everything after it is a state view.
                    removeViews(1, childCount - 1)
                } ?: run {
                    removeAllViews()
                }
                addView(view)
            }
            return view
        }
    }


    init {
        // Fades views in and out as obtainView and showContent add or remove children.
        val layoutTransition = LayoutTransition()
        layoutTransition.setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofFloat(null, View.ALPHA, 0.0f, 1.0f))
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, ObjectAnimator.ofFloat(null, View.ALPHA, 1.0f, 0.0f))
        setLayoutTransition(layoutTransition)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If inflated without children, content stays null.
        if (childCount == 0) {
            return
        }
        // keep only the first child
        if (childCount > 1) {
            removeViews(1, childCount - 1)
        }
        // the first child is the content
        content = getChildAt(0)
    }

    /**
     * set the content view
     * the previous content is removed if it is attached to this layout
     */
    fun setContent(view: View) {
        // remove previous content
        content?.takeIf { it.parent == this }?.let {
            removeView(content)
        }

        // The new view is not added here; showContent attaches it if it has no parent.
        content = view;
    }

    /**
     * Show content, if content belongs to another parent, hide self
     */
    fun showContent() {
        content?.takeIf { it.parent == this }?.let {
            removeViews(1, childCount - 1)
        } ?: run {
            // The content is not a child here. If it has no parent it is added back; otherwise
            // this layout hides itself so the content underneath shows.
            removeAllViews()
            // re-attach content if it is detached
            if (content?.parent == null) {
                content?.let { addView(it) }
            } else {
                visibility = GONE
            }
        }
        content?.setVisibility(VISIBLE)
    }
}
