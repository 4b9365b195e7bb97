package com.tabselect

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** Sets the selected tab's title (its custom TextView) in bold and the others in the normal style. */
class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.typeface = Typeface.DEFAULT
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
