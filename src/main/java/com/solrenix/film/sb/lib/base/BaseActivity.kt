package com.solrenix.film.sb.lib.base

import android.graphics.Color
import android.os.Bundle
import com.c.ui.arch.XuArchActivity
import com.app.core.AppConfig
import com.systembar.WindowUtils

/**
 * Subclasses pass their layout resource. onCreate sets the views up (super) and starts the first
 * load; each subclass calls setupStatusBar itself.
 */
abstract class BaseActivity (layoutRes: Int) : XuArchActivity(layoutRes) {

    /**
     * A white status bar gets dark icons so they stay readable.
     */
    fun setupStatusBar() {
        WindowUtils.statusBar(this).apply {
            window.setStatusBarColor(Color.WHITE) // 设置状态栏颜色为白色
            setDarkIcons(true) // 状态栏内容显示为深色
        }
        WindowUtils.navigationBar(this).apply {
            setColor(AppConfig.lightTextColor)
            setDarkIcons(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData(true)
    }

    /** The views' set-up, under the name the game page overrides. */
    override fun setupViews() = configureWindow()

    open fun configureWindow() {}

    /** The screen's first load, after setupViews (a retry calls it again with false). */
    open fun loadData(isRefresh: Boolean) {}
}
