package com.vodtab

import com.c.ui.block.VodTabPager2View

/** Selects the section's first chosen tab once the tab bar is laid out. */
class ScrollToTabRunnable(
    private val view: VodTabPager2View,
    private val index: Int
) : Runnable {
    override fun run() {
        view.tabLayout.getTabAt(index)?.select()
    }
}
