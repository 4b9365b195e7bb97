/*
 * Shows subscriptions in two pages, a ViewPager2 tied to a TabLayout and backed by
 * SubscribeViewModel. Loads are started by a user id change, by the model's refreshTrigger and by
 * setFullScreen. Each result that reaches the hd list relabels both tabs with the counts the model
 * stored. The starting page comes from the tab extra and is chosen after the mediator has created
 * the tabs.
 */
package com.solrenix.film.video.ui.shelf

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.b.widget.CenteredTitleBar
import com.viewbind.bindView
import com.c.ui.arch.XuArchActivity
import com.app.core.UserManager
import com.quatabex.StringBundleProperty
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solrenix.film.video.R
import com.video.download.SubscribeTabConfigurator
import com.tabselect.DispatchOnTabSelectedListener
import com.tabselect.TabSelectedListener as SelectListener

class SubscribeActivity : XuArchActivity(R.layout.activity_subscribe) {

    private val tab by StringBundleProperty("")

    val viewModel: SubscribeViewModel by viewModels()
    private val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    val tabs: TabLayout by bindView(R.id.tabs)
    private val pager: ViewPager2 by bindView(R.id.pager)

    override fun setupViews() {
        setupSystemBars()

        toolbar.setNavigationOnClickListener { finish() }

        val tabTitles = listOf("已上线", "未上线")
        pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> SubscribeIngFragment2()
                    1 -> SubscribeIngFragment()
                    else -> SubscribeIngFragment()
                }
            }
        }

        tabs.addOnTabSelectedListener(SelectListener())

        tabs.addOnTabSelectedListener(
            DispatchOnTabSelectedListener { }
        )

        TabLayoutMediator(
            tabs, pager,
            SubscribeTabConfigurator(this, tabTitles)
        ).attach()

        // Only "trailer" opens the second page, and any other or empty value opens the first.
        val position = if (tab == "trailer") 1 else 0
        tabs.getTabAt(position)?.select()

        // Reloads on each user id emission, so a change of user refetches the list for that user.
        UserManager.userIdFlow.observe(this) {
            viewModel.loadSubscribes()
        }

        viewModel.refreshTrigger.observe(this) {
            viewModel.loadSubscribes()
        }
        viewModel.getHdList().observe(this) {
            // Titles are rewritten only once both tabs exist. With hdCount 3 and trailerCount 0
            // the tabs read "已上线(3)" and "待上线". The counts come from the model, not from the
            // emitted list.
            if (tabs.tabCount == 2) {
                tabs.getTabAt(0)?.text = if (viewModel.hdCount > 0) {
                    "已上线(%s)".format(viewModel.hdCount)
                } else {
                    "已上线"
                }

                tabs.getTabAt(1)?.text = if (viewModel.trailerCount > 0) {
                    "待上线(%s)".format(viewModel.trailerCount)
                } else {
                    "待上线"
                }
            }
        }
    }

    override fun setFullScreen(fullScreen: Boolean) {
        // Any call reloads the subscriptions, whatever the flag.
        viewModel.loadSubscribes()
    }

    companion object {
        /** The screen's delegated properties, as its Java callbacks (com.app.core wrappers) read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}
