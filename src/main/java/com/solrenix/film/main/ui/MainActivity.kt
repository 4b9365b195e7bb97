package com.solrenix.film.main.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.app.api.AnnouncementApi
import com.app.core.AppConfig
import com.app.httpcall.collectInActivity
import com.app.core.UserManager
import com.app.jet.fragment.FragmentRegistry
import com.app.update.UpdateChecker
import com.app.update.UpdateInfo
import com.c.data.Announcement
import com.c.data.Tab
import com.c.data.VodDownloadTask
import com.c.ui.arch.XuArchActivity
import com.dallavex.AnnouncementDialogConsumer
import com.dallavex.AnnouncementRefresher
import com.dallavex.AdInfoLogger
import com.dallavex.DownloadTaskCallback
import com.jeffmony.downloader.VideoDownloadManager
import com.solrenix.film.main.R
import com.velvarix.ServiceLocator
import kotlin.reflect.KProperty

/**
 * 首页：底部标签（AppConfig.tabList）切换各模块的 Fragment，启动时检查更新，然后弹出公告。
 */
class MainActivity : XuArchActivity(R.layout.activity_main) {

    @JvmField
    val fragmentSwitcher = FragmentRegistry(this, R.id.container)

    /** True until the first resume is over. */
    @JvmField
    var firstEntry = true

    @JvmField
    var announcements: List<Announcement> = emptyList()

    var entryTime2 = 0L

    /** Set to 1 when notices are ready to show. */
    val tabEvents = MutableLiveData<Int>()

    @JvmField
    var pendingTasks: List<VodDownloadTask> = emptyList()

    private val tabViews = LinkedHashMap<String, TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        entryTime2 = System.currentTimeMillis()
        val bar = findViewById<LinearLayout>(R.id.lyt_main_tabs)
        for (tab in visibleTabs()) {
            val view = TextView(this).apply {
                text = tab.text
                gravity = Gravity.CENTER
                setTextColor(Color.LTGRAY)
                setOnClickListener { selectTab(tab.name) }
            }
            bar.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabViews[tab.name] = view
        }
        tabEvents.observe(this) { AnnouncementDialogConsumer(this).onResult(it) }
        // home and discover routes show their tab, which then picks its page
        UserManager.homeRouteFlow.observe(this) { selectTab("home") }
        UserManager.createdAtFlow.observe(this) { selectTab("discover") }
        UserManager.gameRouteFlow.observe(this) { selectTab("sb") }
        // After a restart the fragment manager restores the last tab itself.
        if (savedInstanceState == null) tabViews.keys.firstOrNull { it in FragmentRegistry.fragmentFactories }?.let { selectTab(it) }
        VideoDownloadManager.getInstance().fetchDownloadItems(DownloadTaskCallback(this))
        UpdateChecker.updateInfoProvider = { mainUpdateCoroutine() ?: UpdateInfo() }
        UpdateChecker.checkUpdate(this, MainErrorHandler(this))
        // the notices the popups show on the next resume
        ServiceLocator.getService(AnnouncementApi::class.java).announcements().collectInActivity(this) { AnnouncementRefresher(it) }
        // the ad places the feeds' ad rows show
        ServiceLocator.getService(AnnouncementApi::class.java).marketing().collectInActivity(this) { if (it.isSuccess) AdInfoLogger.INSTANCE.invoke(it.data) }
    }

    override fun onResume() {
        super.onResume()
        NoticeRefreshTask(this).invoke()
        // Notices are held back on the first entry, while the update check may show its dialog.
        firstEntry = false
    }

    /** Shows the fragment of [tag], creating it on first use, and hides the current one. */
    fun selectTab(tag: String) {
        val manager = fragmentSwitcher.fragmentManager
        val current = fragmentSwitcher.currentFragment
        if (current != null && current.tag == tag) return
        val transaction = manager.beginTransaction()
        if (current != null) transaction.hide(current)
        var target: Fragment? = manager.findFragmentByTag(tag)
        if (target == null) {
            target = FragmentRegistry.fragmentFactories[tag]?.invoke() ?: return
            transaction.add(fragmentSwitcher.containerId, target, tag)
        } else {
            transaction.show(target)
        }
        transaction.commitNowAllowingStateLoss()
        fragmentSwitcher.currentFragment = target
        for ((name, view) in tabViews) view.setTextColor(if (name == tag) Color.WHITE else Color.LTGRAY)
    }

    /** The short video, game and thread tabs show only when the start-up config opens them. */
    private fun visibleTabs(): List<Tab> {
        val data = AppConfig.initData
        return AppConfig.tabList.filter {
            when (it.name) {
                "video" -> data.openVideoMenu == 1
                "sb" -> data.openGameMenu == 1
                "thread" -> data.openThreadMenu == 1
                else -> true
            }
        }
    }

    companion object {
        @JvmField
        val propertyRefs: Array<KProperty<Any?>> = arrayOf()

        @JvmField
        val `$$delegatedProperties` = propertyRefs

        /** The fragment of each tab; those not in this build are left out. */
        private val TAB_FRAGMENTS = mapOf(
            "home" to "com.solrenix.film.video.ui.home.HomeFragment",
            "discover" to "com.solrenix.film.video.ui.rank.DiscoverTabFragment",
            "video" to "com.solrenix.film.video.ui.video.VideoTabFragment",
            "thread" to "com.solrenix.film.video.ui.thread.ThreadFragment",
            "live" to "com.cinema.live.LiveFragment",
            "sb" to "com.solrenix.film.sb.ui.GameListFragment",
            "mine" to "com.solrenix.film.user.ui.MineFragment",
        )

        init {
            for ((key, name) in TAB_FRAGMENTS) {
                try {
                    FragmentRegistry.Companion.register(Class.forName(name), key)
                } catch (e: ClassNotFoundException) {
                    android.util.Log.w("MainActivity", "tab $key: $name not in this build")
                }
            }
        }
    }
}
