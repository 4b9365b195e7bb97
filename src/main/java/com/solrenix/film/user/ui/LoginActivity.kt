/*
 * Builds a login screen whose tab strip and swipeable pager stay in step. The pager adapter
 * creates one page per entry in tabTitles. TabLayoutMediator titles each tab and links tab
 * selection to pager position. The adapter must be set before attach(), which needs it to build
 * the tabs, and the requested starting tab is selected only after that.
 */
package com.solrenix.film.user.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.quatabex.StringBundleProperty
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.media.analytics.LoginTabConfigurator
import com.solrenix.film.user.R
import com.tabselect.TabSelectedListener
import com.views.findView

class LoginActivity : XuArchActivity(R.layout.activity_login) {

    /** 要打开的 Tab（phone / email） */
    private val tab: String by StringBundleProperty("")

    private val toolbarView by findView<CenteredTitleBar>(R.id.toolbar)
    private val tabsView by findView<TabLayout>(R.id.tabs)
    private val pagerView by findView<ViewPager2>(R.id.pager)

    override fun setupViews() {
        setupSystemBars()

        toolbarView.setNavigationOnClickListener { finish() }

        val tabTitles = listOf(
            "账号密码",
            "手机验证码",
            "邮箱验证码"
        )

        // -1 is ViewPager2's default limit, so no extra off-screen pages are built beyond what
        // RecyclerView caches on its own.
        pagerView.offscreenPageLimit = -1
        pagerView.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment {
                // Positions follow the order of tabTitles, and every position above 1 falls to the
                // mail page.
                return when (position) {
                    0 -> CommentReplyDialog()
                    1 -> LoginPhoneFragment()
                    else -> LoginMailFragment()
                }
            }
        }

        tabsView.addOnTabSelectedListener(TabSelectedListener())
        TabLayoutMediator(tabsView, pagerView, LoginTabConfigurator(tabTitles, this)).attach()

        // 跳转到指定 Tab
        val index = when (tab) {
            "phone" -> 1
            "email" -> 2
            else -> 0
        }
        // Tab 0 is already selected once the mediator attaches, so only 1 and 2 need a select. For
        // example, tab "email" gives 2 and opens the third page, while an empty or unknown value
        // stays on the first.
        if (index > 0) tabsView.getTabAt(index)?.select()
    }

    companion object {
        /** The screen's delegated properties under the name the shared click handler (com.ui.ClickHandler) reads. */
        @JvmField
        val tabProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}
