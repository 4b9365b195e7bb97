/*
 * Hosts the video section as a ViewPager2 with one VideoSubFragment page per configured tab. When
 * the config list is empty, it falls back to the default tab list. The tab strip is linked to the
 * pager through TabLayoutMediator. It gets status-bar padding and becomes visible only when there
 * is more than one tab. The starting tab is the first one flagged as selected, or else index 0.
 * Later values from vipActiveFlow can switch to the tab named by a vTab deep-link parameter.
 */
package com.solrenix.film.video.ui.video

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.adapter.ItemFragmentAdapter
import com.zenbevex.extension.addStatusBarPadding
import com.c.ui.arch.LineItemFragment
import com.config.AppConfig
import com.app.core.UserManager
import com.prinolix.ui.TabPagerBinding
import com.quanerel.DeepLinkHandler
import com.google.android.material.tabs.TabLayoutMediator
import com.log.Logger2
import com.solrenix.film.video.R
import com.tab.TabSelectionListener
import com.video.VideoPlayStats
import com.video.VideoTabConfigurator
import com.viewbinding.viewBinding

class VideoTabFragment : LineItemFragment(R.layout.fragment_video) {

    private val binding by viewBinding<TabPagerBinding>()
    private val tabLayout by lazy { binding.tabs }
    private val viewPager by lazy { binding.pager }

    private val playStats by activityViewModels<VideoPlayStats>()

    override fun setupViews() {
        val tabs = AppConfig.getConfig().videoTabs.ifEmpty { AppConfig.defaultVideoTabs }.toTypedArray()

        if (tabs.size > 1) {
            binding.lytTab.let { tabRoot ->
                val setStatusPadding: (View) -> Unit = {
                    it.addStatusBarPadding()
                    it.isVisible = true
                }
                // Padding is applied at once if the tab root is already laid out. Otherwise it
                // waits for the next layout pass, and the listener removes itself first so the
                // padding is added only once.
                if (ViewCompat.isLaidOut(tabRoot) && !tabRoot.isLayoutRequested) {
                    setStatusPadding(tabRoot)
                } else {
                    tabRoot.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            v?.removeOnLayoutChangeListener(this)
                            setStatusPadding(v!!)
                        }
                    })
                }
            }
        }

        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager.adapter = ItemFragmentAdapter(this, tabs) { tab, _ ->
            VideoSubFragment().apply {
                // Each page learns which tab it belongs to through the tab id under "sub".
                arguments = bundleOf("sub" to tab.id)
            }
        }

        tabLayout.addOnTabSelectedListener(TabSelectionListener())
        TabLayoutMediator(tabLayout, viewPager, VideoTabConfigurator(this, tabs)).attach()

        Logger2.log("videoTab init")
        var defaultPosition = defaultIndex
        if (tabs.size > 1) {
            // indexOfFirst returns -1 when no tab is flagged, and maxOf lifts that to 0. A flag on
            // tab 2 gives 2.
            val position = tabs.indexOfFirst { it.isSelected }
            defaultPosition = maxOf(position, defaultIndex)
        }
        tabLayout.getTabAt(defaultPosition)?.select()

        // Each emitted value is treated as a deep-link string, with null becoming empty, and
        // searched for the vTab parameter.
        UserManager.vipActiveFlow.observe(this) {
            // 从 DeepLink 中获取默认选中 Tab
            val childId = DeepLinkHandler.getQueryParam(it.orEmpty(), "vTab")
            Logger2.log("vTab select start")
            if (!childId.isBlank() && tabs.size > 1) {
                val findIndex = tabs.indexOfFirst { it.id == childId }
                Logger2.log("vTab sub findIndex $findIndex")
                // Returns early when no tab has that id or that tab is already showing, so the
                // same link emitted again does not reselect.
                if (findIndex <= -1 || findIndex == tabLayout.selectedTabPosition) return@observe
                tabLayout.getTabAt(findIndex)?.select()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onVisibilityChanged(isVisibility: Boolean) {
    }

    override fun onLazyLoad() {
        // Only marks the lazy load as done. No data is loaded here.
        isLazyLoaded = true
    }

    companion object {
        /**
         * The fallback tab index when there is a single tab or no tab is flagged.
         */
        private const val defaultIndex = 0
    }
}
