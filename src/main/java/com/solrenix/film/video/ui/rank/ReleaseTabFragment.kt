/*
 * Shows the release sub-tabs of the discover screen. The tab list comes from the app's init data,
 * with built-in defaults when that list is empty. Only the first tag group's data is used. At
 * start it selects the group's preselected tab. Afterwards it follows links arriving on
 * vipDurationFlow through ReleaseTabSelector.
 */
package com.solrenix.film.video.ui.rank

import androidx.viewpager2.widget.ViewPager2
import com.adapter.ItemFragmentAdapter
import com.c.data.TagItem
import com.c.ui.arch.LineItemFragment
import com.video.rank.scroll.SwitchConsumer
import com.video.rank.scroll.TagTabConfigurator
import com.common.VodQueryDefaults.DEFAULT_RELEASE_VODS_QUERY as defaultReleaseVods
import com.app.core.AppConfig
import com.events.vipDurationFlow
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.log.Logger2
import com.solrenix.film.video.R
import com.viewbinding.vb
import com.tabselect.TabSelectedListener as TabSelectListener

class ReleaseTabFragment :
    LineItemFragment(
        R.layout.fragment_discover_sub_release,
    ) {
    /**
     * This is not private because ReleaseTabSelector reads and selects tabs on it.
     */
    val tabsView by vb<TabLayout>(R.id.tabs)
    private val pagerView by vb<ViewPager2>(R.id.pager)

    override fun setupViews() {
        Logger2.log("release")
        var mTabConfig: List<TagItem> = AppConfig.initData.releaseVodsQuery
        if (mTabConfig.isEmpty()) mTabConfig = defaultReleaseVods
        // Only the first group's entries become pages; any later groups in the list are ignored
        // here.
        val list = mTabConfig.first().data.toTypedArray()
        pagerView.adapter = ItemFragmentAdapter(this, list, ReleaseFragmentFactory)
        pagerView.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        tabsView.addOnTabSelectedListener(TabSelectListener())
        TabLayoutMediator(tabsView, pagerView, TagTabConfigurator(list, this)).attach()
        Logger2.log("disTab later")
        var tabIndex = DEFAULT_TAB_INDEX
        val disTab = mTabConfig.first().selected
        if (disTab.isNotEmpty()) {
            // If no entry has the selected id, indexOfFirst gives -1. This is then raised to 0, so
            // a missing id falls back to the first tab.
            val findIndex = mTabConfig.first().data.indexOfFirst { it.id == disTab }
            tabIndex = findIndex.coerceAtLeast(DEFAULT_TAB_INDEX)
        }
        tabsView.getTabAt(tabIndex)?.select()

        // Each link passed on by DiscoverTabFragment reaches ReleaseTabSelector, which holds the
        // same config and this fragment.
        vipDurationFlow.observe(
            this,
            SwitchConsumer(0, ReleaseTabSelector(mTabConfig, this)),
        )
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }
}
