/*
 * Hosts the discover screen as a tab strip over a pager of four pages. Each page is built by
 * DiscoverPageFactory from the tab config. The first tab is selected at start. Each value arriving
 * on createdAtFlow is read as a link string. Keywords in the link choose the top tab. If the link
 * also carries "disTab", it is passed on through vipDurationFlow, which ReleaseTabFragment
 * observes.
 */
package com.solrenix.film.video.ui.rank

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.adapter.ItemFragmentAdapter
import com.c.data.Tab
import com.c.ui.arch.LineItemFragment
import com.video.rank.scroll.ConsumerWrapper
import com.helper.StringResources.getString2
import com.events.createdAtFlow
import com.events.vipDurationFlow
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.log.Logger2
import com.media.analytics.RankTabConfigurator
import com.solrenix.film.video.R
import com.viewbinding.vb
import com.tabselect.TabSelectedListener as TabSelectListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiscoverTabFragment : LineItemFragment(R.layout.fragment_discover) {
    private val tabsView by vb<TabLayout>(R.id.tabs)
    private val pagerView by vb<ViewPager2>(R.id.pager)

    override fun setupViews() {
        Logger2.log("discover")
        // The order of this array sets the pager positions: release 0, netflix new 1, topic 2,
        // rank 3. The keyword indexes below depend on this order.
        val tabConfig = arrayOf(
            Tab("release", getString2(R.string.common_tab_release), 0, "release"),
            Tab("netflixNew", getString2(R.string.common_tab_netflix_new), 1, "netflix_new"),
            Tab("topic", getString2(R.string.common_tab_topic), 1, "topic"),
            Tab("rank", getString2(R.string.common_tab_rank), 2, "rank"),
        )
        pagerView.adapter = ItemFragmentAdapter(this, tabConfig, DiscoverPageFactory)
        pagerView.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        tabsView.addOnTabSelectedListener(TabSelectListener())
        TabLayoutMediator(tabsView, pagerView, RankTabConfigurator(tabConfig, this)).attach()
        tabsView.getTabAt(DEFAULT_TAB_INDEX)?.select()

        createdAtFlow.observe(
            this,
            ConsumerWrapper {
                // The checks run in order, so the first keyword that matches wins. A link
                // containing both "netflix" and "rank" goes to 1. A link with none of the
                // keywords, even one with only "disTab", stays on the release tab at 0.
                var tabIndex = DEFAULT_TAB_INDEX
                if (it.contains("netflix")) {
                    tabIndex = 1
                } else if (it.contains("topic")) {
                    tabIndex = 2
                } else if (it.contains("rank")) {
                    tabIndex = 3
                }
                Logger2.log("discover tabIndex $tabIndex")
                // This only switches when the target differs from the tab already shown.
                if (tabIndex != tabsView.selectedTabPosition) {
                    tabsView.getTabAt(tabIndex)?.select()
                }
                if (it.contains("disTab")) {
                    // Hand the link on to the release page so it can pick its sub tab
                    lifecycleScope.launch {
                        // The launch is tied to the fragment's lifecycle scope, so the dispatch is
                        // dropped if the fragment is destroyed within these 100 ms.
                        delay(100)
                        vipDurationFlow.dispatchValue(it)
                    }
                }
            },
        )
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
