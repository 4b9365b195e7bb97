package com.solrenix.film.video.ui.home

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.adapter.ItemFragmentAdapter
import com.app.core.AppConfig
import com.c.data.Tab
import com.c.ui.arch.LineItemFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.home.ads.TabRefreshHandler
import com.solrenix.film.video.R

/**
 * The home feed's channel tabs (AppConfig.getVodTabs): a "home" tab is a CategoryFragment (a VodSubpageFragment with the subscribe tip), a
 * "channel" tab a VodSubChannelFragment and the "netflix" tab a VodSubNetflixFragment, each given
 * the tab's name as its "sub".
 */
open class HomeTabFragment : LineItemFragment(R.layout.fragment_home) {

    lateinit var tabsView: TabLayout
    lateinit var pagerView: ViewPager2
    lateinit var items: Array<Tab>

    override fun setupViews() {
        tabsView = requireView().findViewById(R.id.tabs)
        pagerView = requireView().findViewById(R.id.pager)
        items = AppConfig.getVodTabs().toTypedArray()
        pagerView.adapter = ItemFragmentAdapter(this, items) { tab: Tab, index: Int -> page(tab, index) }
        TabLayoutMediator(tabsView, pagerView, TabRefreshHandler(items, this)).attach()
    }

    /** Shows the first tab of the given type ("home", "channel", "netflix"); false when there is none. */
    fun selectType(type: String): Boolean {
        val index = items.indexOfFirst { it.type == type }
        if (index < 0) return false
        pagerView.setCurrentItem(index, false)
        return true
    }

    private fun page(tab: Tab, index: Int): Fragment {
        val fragment = when (tab.type) {
            "channel" -> VodSubChannelFragment()
            "netflix" -> VodSubNetflixFragment()
            else -> CategoryFragment().also { it.pageIndex = index }
        }
        fragment.arguments = bundleOf("sub" to tab.name)
        return fragment
    }

    companion object {
        @JvmField
        val `$stable` = 0
    }
}
