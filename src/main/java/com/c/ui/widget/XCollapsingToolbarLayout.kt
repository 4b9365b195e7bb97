/*
 * Makes every scrim change animate, ignoring the caller's animate flag, and keeps the last
 * requested scrim state in a private field.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * 折叠布局：遮罩切换始终带动画，并记录当前遮罩显示状态
 */
class XCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {
    interface OnScrimsListener
    private var isScrimsShown = false

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, true)
        // The parent call runs before this check, so repeated requests still reach the parent and
        // only the stored flag update is skipped.
        if(isScrimsShown == shown) return
        isScrimsShown = shown
    }

    fun setOnScrimsListener(listener: OnScrimsListener?){
    }
}
