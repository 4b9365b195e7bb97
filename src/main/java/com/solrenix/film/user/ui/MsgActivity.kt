package com.solrenix.film.user.ui

import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.callatra.sections.AppViewModel
import com.callatra.sections.MsgCallback
import com.callatra.sections.TabTitleBinder
import com.app.httpcall.collectInActivity
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.events.EventNotifier
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.helper.StringResources
import com.ixsavo.api.MessageApi
import com.solrenix.film.user.R
import com.solrenix.film.user.data.MsgReadType
import com.velvarix.ServiceLocator
import com.fenmelin.TabSelectedListener
import com.fenmelin.TabStyleListener
import com.calnodor.ext.onClick
import com.melvarex.ContextClickListener
import com.viewbind.bindView

/**
 * Message center Activity: two Tabs "System Messages" / "Interactive Messages".
 */
class MsgActivity : XuArchActivity(R.layout.activity_msg) {

    private val viewModel: AppViewModel by viewModels()
    private val toolbar by bindView<CenteredTitleBar>(R.id.toolbar)
    private val tabs: TabLayout by bindView<TabLayout>(R.id.tabs)
    private val pager by bindView<ViewPager2>(R.id.pager)
    private val btnRead by bindView<TextView>(R.id.btn_read)

    override fun setFullScreen(isFullScreen: Boolean) = loadUnreadCount()

    override fun setupViews() {
        setupSystemBars()
        toolbar.setNavigationOnClickListener(ContextClickListener(this, 1))

        val fragments = listOf(MsgSystemFragment(), MsgInteractiveFragment())
        val titles = listOf(
            getString(R.string.user_tab_msg_system),
            getString(R.string.user_tab_msg_interactive),
        )

        pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }
        tabs.addOnTabSelectedListener(TabStyleListener())
        // Tab 0 reads system messages (type 1), tab 1 interactive messages (type 2)
        tabs.addOnTabSelectedListener(TabSelectedListener { tab ->
            currentTabType = if (tab.position == 0) 1 else 2
        })
        TabLayoutMediator(tabs, pager, TabTitleBinder(this, titles)).attach()

        // One-click mark all as read
        btnRead.onClick {
            ServiceLocator.getService(MessageApi::class.java).markAllRead(MsgReadType(currentTabType))
                .collectInActivity(this@MsgActivity, MarkReadResultHandler(this@MsgActivity))
                .onError(MarkReadErrorHandler(this@MsgActivity))
        }

        viewModel.eventLiveData.observe(this, MsgCallback(this))
    }

    /**
     * Loads the message counts and shows them in the titles of the two tabs.
     */
    fun loadUnreadCount() {
        ServiceLocator.getService(MessageApi::class.java).getUnreadCount().collectInActivity(this) { r ->
            if (!r.isSuccess) return@collectInActivity Unit
            val c = r.data
            if (tabs.tabCount != 2) return@collectInActivity Unit
            tabs.getTabAt(0)?.text = if (c.system > 0)
                "${StringResources.getString(this@MsgActivity, R.string.user_tab_msg_system)}(${c.system})"
            else StringResources.getString(this@MsgActivity, R.string.user_tab_msg_system)
            tabs.getTabAt(1)?.text = if (c.interactive > 0)
                "${StringResources.getString(this@MsgActivity, R.string.user_tab_msg_interactive)}(${c.interactive})"
            else StringResources.getString(this@MsgActivity, R.string.user_tab_msg_interactive)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Post the read-message event when leaving the message center
        EventNotifier.post("event_read_message")
    }

    private var currentTabType = 1

    /** A message read elsewhere (the view model's event): the tab counts are loaded again. */
    fun refreshMessages() = loadUnreadCount()
}
