/*
 * Builds the ranking screen as a tab strip over a ViewPager2, with one SubRankListFragment page
 * per ranking tag. setupViews picks the configured tag list or the defaults, gives the same array
 * to the page adapter and to TabLayoutMediator so tabs and pages line up by index, then selects
 * the preselected tag. Later emissions of UserManager.vipDurationFlow can move the selection to
 * the tag named by their "disTab" query parameter.
 */
package com.solrenix.film.video.ui.rank

import androidx.viewpager2.widget.ViewPager2
import androidx.core.os.bundleOf
import com.c.ui.arch.LineItemFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.log.Logger2
import com.adapter.ItemFragmentAdapter
import com.ranking.RankingConfigs
import com.solrenix.film.video.R
import com.media.analytics.TagTabConfigurer
import com.tabselect.TabSelectedListener as TabListener
import com.tags.wrap
import com.urls.getQueryParameter
import com.app.core.UserManager
import com.viewbind.bindView
import kotlin.math.max

class RankTabFragment : LineItemFragment(R.layout.fragment_discover_sub_rank) {



    companion object {
        const val defaultTabIndex = 0
    }


    val tabLayout: TabLayout by bindView(R.id.tabs)
    private val pager: ViewPager2 by bindView(R.id.pager)

    override fun setupViews() {
        Logger2.log("rank")
        // An empty configured list falls back to RankingConfigs.defaultTags, so the pager is never
        // built from an empty config list.
        val tabData = RankingConfigs.config.rankingVodsQuery.let{
            if (it.isEmpty()) {
                RankingConfigs.defaultTags
            } else {
                it
            }
        }

        val tabs = tabData.wrap().data.toTypedArray()
        pager.adapter = ItemFragmentAdapter(this, tabs) { tab, _ ->
            SubRankListFragment().apply {
                // A page learns which ranking to show only through this "rankingId" argument,
                // taken from the tag's id.
                arguments = bundleOf("rankingId" to tab.id)
            }
        }

        pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        tabLayout.addOnTabSelectedListener(TabListener())
        TabLayoutMediator(tabLayout, pager, TagTabConfigurer(tabs, this)).attach()

        // 初始Tab位置
        Logger2.log("disTab rank")
        val queryId = tabData.wrap().selected
        var index = 0
        if (queryId.isNotEmpty()) {
            // indexOfFirst gives -1 when no tag has this id, and max with defaultTabIndex turns
            // that into 0, e.g. an unknown id selects the first tab while a match at position 2
            // selects tab 2.
            index = tabData.wrap().data.indexOfFirst { it.id == queryId }
            index = max(index, defaultTabIndex)
        }
        tabLayout.getTabAt(index)?.select()

        // Observed with this fragment as lifecycle owner; the tab changes only when the id matches
        // a tag that is not already selected, so repeated values do not reselect.
        UserManager.vipDurationFlow.observe(this) {
            val query = getQueryParameter(it, "disTab")
            Logger2.log("disTab rank start")
            if (!query.isNullOrEmpty() && tabData.isNotEmpty()) {
                var findIndex = tabData.wrap().data.indexOfFirst { it.id == query }
                Logger2.log("disTab rank findIndex $findIndex")
                if (findIndex > -1 && findIndex != tabLayout.selectedTabPosition) {
                    tabLayout.getTabAt(findIndex)?.select()
                }
        }
    }

    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }
}
