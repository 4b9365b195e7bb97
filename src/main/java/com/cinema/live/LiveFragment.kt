/*
 * Shows a tab strip above a ViewPager2 whose only tab is "cinema". In setupViews, the tab array
 * feeds both the pager adapter and the TabConfigurator. TabLayoutMediator then links the tabs to
 * the pages, and finally the default tab is selected.
 */
package com.cinema.live

import androidx.viewpager2.widget.ViewPager2
import com.adapter.ItemFragmentAdapter
import com.viewbinding.vb as viewBinding
import com.c.data.Tab
import com.c.ui.arch.LineItemFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvanex.Logger
import com.helper.StringResources
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.live.CinemaFragment
import com.solrenix.film.video.ui.live.LiveSubTvFragment
import com.tabselect.TabSelectedListener

class LiveFragment : LineItemFragment(R.layout.fragment_live) {

    companion object {
        /**
         * This index must exist in tabs; otherwise getTabAt returns null and no tab is selected.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    private val tabLayout by viewBinding<TabLayout>(R.id.tabs)
    private val viewPager by viewBinding<ViewPager2>(R.id.pager)

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun setupViews() {
        Logger.log("live")
        val tabs = arrayOf(
            Tab("cinema", StringResources.getString(com.quateria.k23.R.string.common_tab_cinema), 0, "cinema"),
        )
        viewPager.run {
            adapter =
                    ItemFragmentAdapter(this@LiveFragment, tabs
                    ) { tab, _ ->
                        when (tab.type) {
                            "cinema" -> CinemaFragment()
                            else -> LiveSubTvFragment()
                        }
                    }

            // Keeps one page on each side of the visible page alive.
            offscreenPageLimit = 1
        }

        tabLayout.apply {
            addOnTabSelectedListener(TabSelectedListener())
            // The mediator must be attached after the adapter is set, because attach throws if the
            // pager has no adapter.
            TabLayoutMediator(
                this,
                viewPager,
                TabConfigurator(tabs, this@LiveFragment)
            ).attach()
        }.getTabAt(DEFAULT_TAB_INDEX)?.select()
    }
}
