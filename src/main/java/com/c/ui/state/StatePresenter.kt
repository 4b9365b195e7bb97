package com.c.ui.state

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ComponentActivity
import androidx.core.view.iterator
import com.c.ui.arch.XuArchActivity
import com.quateria.k23.R

/**
 * Presentation logic bridge.
 *
 *
 * It can work in both Activity-level and Layout-level:
 *
 *  1. Create the presenter
 *  2. Create the controller for the activity/layout
 *  3. Show one of 4 states
 *
 *
 */
class StatePresenter(@Suppress("UNUSED_PARAMETER") flags: Int) {
    /** No flags (the download task page's form). */
    constructor() : this(0)

    val loadingTextRes = R.string.state_default_loading
    /**
     * The three images are copied from the companion defaults when the presenter is built, so
     * changing a default later only affects presenters created afterwards.
     */
    val loadingImage: Int
    val emptyTextRes = R.string.state_default_empty
    val emptyImage: Int
    val errorTextRes = R.string.state_default_error
    val errorImage: Int
    val retryTextRes = R.string.state_default_btn_retry
    /**
     * Only the default error view uses this listener; the loading and empty views clear the retry
     * button.
     */
    var retryListener: View.OnClickListener? = null
    val showRetryButton = true
    /**
     * A non-null renderer replaces the default view for its state. showState then does nothing
     * else, so the renderer must hide the content and show its own view through the layout.
     */
    var loadingRenderer: ((StateLayout) -> Unit)? = null
    var emptyRenderer: ((StateLayout) -> Unit)? = null

    // The same settings under the names the live and shelf lists use
    var retryClickListener: View.OnClickListener? by this::retryListener
    var onRetryClick: View.OnClickListener? by this::retryListener
    var messageView: ((StateLayout) -> Unit)? by this::loadingRenderer
    var errorView: ((StateLayout) -> Unit)? by this::errorRenderer
    var emptyView: ((StateLayout) -> Unit)? by this::emptyRenderer
    val messageText get() = loadingTextRes
    val messageImage get() = loadingImage
    val errorText get() = errorTextRes
    val retryText get() = retryTextRes
    /** The retry button keeps the button's own background. */
    val retryBackground = 0

    /** The retry action as a function (the retry button runs it). */
    var onRetry: (() -> Unit)? = null
        set(action) { field = action; retryListener = action?.let { View.OnClickListener { _ -> it() } } }
    var retryAction: (() -> Unit)? by this::onRetry
    var emptyViewBinder: ((StateLayout) -> Unit)? by this::emptyRenderer
    var errorViewBinder: ((StateLayout) -> Unit)? by this::errorRenderer
    val emptyText get() = emptyTextRes
    /** The retry button keeps its own style. */
    val retryStyle = 0
    var errorRenderer: ((StateLayout) -> Unit)? = null
    /** The renderers under the names the netflix home page sets. */
    var loadingRender: ((StateLayout) -> Unit)? by this::loadingRenderer
    var errorRender: ((StateLayout) -> Unit)? by this::errorRenderer
    /** The renderers under the names the discover pages set. */
    var onShowEmpty: ((StateLayout) -> Unit)? by this::emptyRenderer
    var onShowError: ((StateLayout) -> Unit)? by this::errorRenderer
    var bindEmptyView: ((StateLayout) -> Unit)? by this::emptyRenderer
    var bindErrorView: ((StateLayout) -> Unit)? by this::errorRenderer

    init {
        loadingImage = defaultLoadingImage
        emptyImage = defaultEmptyImage
        errorImage = defaultErrorImage
    }

    /**
     * State Controller, Locate State-layout from an activity
     */
    fun forActivity(activity: XuArchActivity): ActivityStateController {
        return ActivityStateController(activity, this)
    }

    /**
     * State Controller, Locate State-layout from an Layout
     */
    fun forLayout(layout: StateLayout): LayoutStateController {
        return LayoutStateController(layout, this)
    }

    /** The same as forLayout (the name the shelf lists use). */
    fun attach(layout: StateLayout): LayoutStateController = forLayout(layout)

    /** The same as forLayout (the name the download group page uses). */
    fun bind(layout: StateLayout): LayoutStateController = forLayout(layout)

    /** The same as forLayout (the name the thread comment detail uses). */
    fun build(layout: StateLayout): LayoutStateController = forLayout(layout)

    interface StateActions {
        fun showLoading()
        fun showEmpty()
        fun showContent()
        fun showError()
        fun presenter(): StatePresenter

        /** Back to the loading state (a retry, before the list is loaded again). */
        fun retry() = showLoading()

        /** The same, under the name the Java retry listeners call before the page loads again. */
        fun reset() = showLoading()

        /** The same (the name com.dallavex.ActionClickListener calls). */
        fun reload() = showLoading()

        /** The presenter under the names the shelf and live lists read. */
        val presenter: StatePresenter get() = presenter()
        val config: StatePresenter get() = presenter()
        fun config(): StatePresenter = presenter()
        fun setViews(): StatePresenter = presenter()
        val options: StatePresenter get() = presenter()

        /** The first state a list shows while its data loads. */
        fun show() = showLoading()

        /** The error state for an error event (its value is not shown). */
        fun showError(event: Any?) = showError()

        /** The error state's settings (the name the article comment screen uses). */
        fun errorState(): ErrorState = ErrorState(presenter())

        /** The presenter, whose onRetry the article comment list sets. */
        fun settings(): StatePresenter = presenter()

        /** The same, under the name the article list reads its retry listener by. */
        fun actions(): StatePresenter = presenter()
    }

    /** The error state's retry action: set, the retry button runs it. */
    class ErrorState(private val presenter: StatePresenter) {
        var retryListener: (() -> Unit)?
            get() = null
            set(action) { presenter.onRetry = action }

        /** The same (the name the short-video comment list sets). */
        var onRetry: (() -> Unit)? by this::retryListener
    }

    class LayoutStateController(
        /**
         * The State layout associated with this controller
         */
        val layout: StateLayout,
        override val presenter: StatePresenter
    ) : StateActions {
        /**
         * These state codes must match showState: 0 content, 1 loading, 2 error, 3 empty.
         */
        override fun showError() {
            presenter.showState(layout, 2)
        }

        override fun showEmpty() {
            presenter.showState(layout, 3)
        }

        override fun showContent() {
            presenter.showState(layout, 0)
        }

        /**
         * @return presenter of this controller
         */
        override fun presenter(): StatePresenter {
            return presenter
        }

        override fun showLoading() {
            presenter.showState(layout, 1)
        }
    }

    /**
     * Controller for Activity
     */
    class ActivityStateController(
        activity: XuArchActivity,
        override val presenter: StatePresenter,
    ) : StateActions {
        /**
         * Activity to be add State layout
         */
        @JvmField
        val activity: ComponentActivity = activity

        /**
         * Lazy, so the lookup runs on first use, after the activity's content view exists. The
         * cast throws if the content root is not a FrameLayout.
         */
        val container: FrameLayout by lazy {
            // android.R.id.content is the container of activity content
            activity.findViewById<View>(android.R.id.content) as FrameLayout
        }

        /**
         * Find State layout if it exists, otherwise create one
         */
        fun ensureStateLayout(): StateLayout {
            // Reuses a StateLayout already in the content root, so repeated calls never stack
            // overlays.
            var stateLayout = findStateLayout()
            if (stateLayout == null) { //create one
                stateLayout = StateLayout(container.context)
                // the original content of the activity
                val child = container.getChildAt(0)
                // Child 0 of the content root is taken as the content, so the activity's content
                // view must be set before the first state is shown. The content stays in the
                // content root, because setContent does not move it.
                stateLayout.setContent(child)
                // Added last, the StateLayout fills the root and draws over the content, which
                // obtainView hides.
                container.addView(stateLayout, ViewGroup.LayoutParams(-1, -1))
            }
            return stateLayout
        }

        /**
         * find `StateLayout` from this container
         *
         * @return null if not found
         */
        fun findStateLayout(): StateLayout? {
            // Only direct children of the content root are checked.
            for (child in container) {
                if (child is StateLayout) {
                    return child
                }
            }
            return null
        }

        override fun showError() {
            val stateLayout = ensureStateLayout()
            presenter.showState(stateLayout, 2)
        }

        override fun showEmpty() {
            val stateLayout = ensureStateLayout()
            presenter.showState(stateLayout, 3)
        }

        override fun showContent() {
            // No StateLayout is created here: if no other state was ever shown, the content is
            // already visible.
            val stateLayout = findStateLayout()
            stateLayout?.showContent()

        }

        /**
         * @return presenter of this controller
         */
        override fun presenter(): StatePresenter {
            return presenter
        }

        override fun showLoading() {
            val stateLayout = ensureStateLayout()
            presenter.showState(stateLayout, 1)
        }

    }

    /**
     * Show a state on [layout]: 0 content, 1 loading, 2 error, 3 empty
     */
    fun showState(layout: StateLayout, state: Int) {
        // Any other code is ignored.
        when (state) {
            0 -> layout.showContent()

            1 -> {
                val renderer = loadingRenderer
                if (renderer == null) {
                    // The cache key is fixed, so loading, error and empty share one
                    // SimpleStateView instance. Each branch resets title, image and retry button
                    // instead of relying on earlier values.
                    val stateView = layout.obtainView {
                        SimpleStateView(layout.context)
                    } as SimpleStateView
                    // Stretches the view, created with wrap-content height, to fill the
                    // StateLayout.
                    stateView.matchParentHeight()
                    stateView.setTextColor(R.color.textSecondary)
                    SimpleStateView.setTitle(stateView, loadingTextRes)
                    stateView.setImage(loadingImage)
                    stateView.setOnClickListener(null)
                    // Clears a retry listener left by a previous error state.
                    SimpleStateView.hideRetryButton(stateView)
                } else {
                    renderer.invoke(layout)
                }
            }

            2 -> {
                val renderer = errorRenderer
                if (renderer == null) {
                    val stateView = layout.obtainView {
                        SimpleStateView(layout.context)
                    } as SimpleStateView
                    stateView.matchParentHeight()
                    stateView.setTextColor(R.color.textSecondary)
                    SimpleStateView.setTitle(stateView, errorTextRes)
                    stateView.setImage(errorImage)
                    stateView.showRetry(showRetryButton, retryTextRes, retryListener)
                    stateView.setOnClickListener(onErrorClick?.let { View.OnClickListener { _ -> it() } })
                } else {
                    renderer.invoke(layout)
                }
            }

            3 -> {
                val renderer = emptyRenderer
                if (renderer == null) {
                    val stateView = layout.obtainView {
                        SimpleStateView(layout.context)
                    } as SimpleStateView
                    stateView.matchParentHeight()
                    stateView.setTextColor(R.color.textSecondary)
                    SimpleStateView.setTitle(stateView, emptyTextRes)
                    stateView.setImage(emptyImage)
                    stateView.setOnClickListener(onEmptyClick?.let { View.OnClickListener { _ -> it() } })
                    SimpleStateView.hideRetryButton(stateView)
                } else {
                    renderer.invoke(layout)
                }
            }
        }
    }

    /** The error and empty states' click actions (the group list sets both to its retry). */
    var onErrorClick: (() -> Unit)? = null
    var onEmptyClick: (() -> Unit)? = null

    companion object {
        /** A presenter for [layout] (the group list's form of forLayout). */
        @JvmStatic
        fun from(layout: StateLayout): StateActions = StatePresenter().forLayout(layout)

        /**
         * Default loading image
         */
        var defaultLoadingImage = 0

        /**
         * Default empty image
         */
        var defaultEmptyImage = 0

        /**
         * Default error image
         */
        var defaultErrorImage = 0
    }
}
