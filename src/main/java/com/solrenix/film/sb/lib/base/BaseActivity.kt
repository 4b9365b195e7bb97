package com.solrenix.film.sb.lib.base

import android.graphics.Color
import android.os.Bundle
import com.c.ui.arch.XuArchActivity
import com.app.core.AppConfig
import com.systembar.WindowUtils

/**
 * Subclasses pass their layout resource. onCreate only calls super, so each subclass calls
 * setupStatusBar itself.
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
    }
}
