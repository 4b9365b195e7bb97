package com.vodtab

import android.content.Context
import com.c.ui.block.VodTabPager2View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names each tab of a tabbed feed section after its page's title. */
class TabConfigStrategy(
    private val view: VodTabPager2View,
    private val context: Context
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = view.pageData[position].title
    }
}
