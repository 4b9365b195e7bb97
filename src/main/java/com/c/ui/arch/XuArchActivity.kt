package com.c.ui.arch

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.c.data.LineItem
import com.app.ui.dialog.DomainLineDialog
import com.fragment.FragmentCallbacks
import com.app.core.AppConfig
import com.systembar.WindowUtils
import com.app.tips.ToastUtils

abstract class XuArchActivity(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId),
    FragmentCallbacks {

    // Activity 是否在生命周期（真正）活跃
    private var isResumed = false

    private var pendingCallback: ((LineItem) -> Unit)? = null

    /**
     * Built on first use by showLineDialog rather than in onCreate.
     */
    private val dialog: DomainLineDialog by lazy {
        DomainLineDialog(
            this,
            onRetry = {
                ToastUtils.showToast(this, "线路检测异常\n请切换其它线路")
            },
            onItemSelected = { selectedItem ->
                pendingCallback?.invoke(selectedItem)
            }
        )
    }

    open fun setupSystemBars() {
        val statusBar = WindowUtils.stateOf(this)
        statusBar.window.statusBarColor = AppConfig.darkBackgroundColor
        statusBar.setLightStatusBar(false)
        val bar = WindowUtils.barOf(this)
        bar.setColor(AppConfig.lightTextColor)
        bar.setLight(false)
    }

    open fun setFullScreen(isFullScreen: Boolean) = onLoadMoreRequested(isFullScreen)

    /** A screen's load under the name the short-video comment list overrides (setFullScreen runs it). */
    open fun onLoadMoreRequested(fromTop: Boolean) = onFullScreen(fromTop)

    /** The same load under the name the film's share page overrides. */
    open fun onFullScreen(isFull: Boolean) {}

    /** The same as showLineDialog (the name the short-video comment list uses). */
    fun showErrorRetry(onSelect: ((LineItem) -> Unit)?) = showLineDialog(onSelect)

    /** The same as showLineDialog (the name the short-video comment handlers call after an error). */
    fun hideLoading(onSelect: ((LineItem) -> Unit)?) = showLineDialog(onSelect)

    /**
     * A screen's view set-up (onCreate). The screens that keep all of it in setupSystemBars (the
     * article list and detail, the clip and short-video detail pages) get it run from here; the
     * others override this and call setupSystemBars themselves.
     */
    override fun setupViews() {
        setupSystemBars()
    }

    /** The same as showLineDialog (the name the article list calls). */
    fun setRetryHandler(onSelect: ((LineItem) -> Unit)?) = showLineDialog(onSelect)

    /** The same as showLineDialog (the name the topic list calls after an error). */
    fun carouselLine(onSelect: ((LineItem) -> Unit)?) = showLineDialog(onSelect)

    fun showLineDialog(onSelect: ((LineItem) -> Unit)?) {
        // A call while paused, finishing or destroyed is dropped, not queued, so the dialog never
        // attaches to a window that is going away.
        if (isFinishing || isDestroyed || !isResumed) return
        if (dialog.isShowing) return
        // Replaced on every call, so a selection always goes to the latest caller; a null callback
        // makes selection do nothing here.
        pendingCallback = onSelect
        dialog.ensureLinesLoaded()
    }

    /** The same as showLineDialog (the name the film screen calls after a load error). */
    fun showNetError(onSelect: ((LineItem) -> Unit)?) = showLineDialog(onSelect)

    /** The same as showLineDialog (the name the film review list uses). */
    fun showLineSelector(onSelect: ((LineItem) -> Unit)?) = showLineDialog(onSelect)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setFullScreen(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingCallback = null
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }
}
