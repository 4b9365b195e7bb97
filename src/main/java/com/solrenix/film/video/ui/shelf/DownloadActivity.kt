/*
 * Shows a download screen with two pager tabs, a group list and a task list, that share one
 * DownloadViewModel. Selecting a tab records which list is active in viewModel.groupTag, leaves
 * edit mode and calls updateDownloadTabs to refresh the edit button and the task tab label. The
 * edit button toggles the view model's edit mode, and an observer on editModeLive swaps the button
 * text between edit and finish.
 */
package com.solrenix.film.video.ui.shelf

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.callatra.sections.CallbackRouter
import com.callatra.sections.ExitClickListener
import com.c.ui.arch.XuArchActivity
import com.jalnenor.viewsById
import com.velvinia.episodes.DownloadResultCallback
import com.b.widget.CenteredTitleBar
import com.video.download.DownloadViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.media.analytics.TabConfigurer
import com.helper.StringResources
import com.solrenix.film.video.R
import com.fenmelin.DefaultTabListener
import com.fenmelin.TabSelectListener
import com.viewext.onClick

/**
 * 下载页面
 *
 */
class DownloadActivity : XuArchActivity(R.layout.activity_download) {
    val toolbar by viewsById<CenteredTitleBar>(R.id.toolbar)
    val tabs by viewsById<TabLayout>(R.id.tabs)
    val pager by viewsById<ViewPager2>(R.id.pager)
    val viewModel by viewModels<DownloadViewModel>()
    val editButton by viewsById<TextView>(R.id.btn_edit)

    override fun setupViews() {
        setupSystemBars()
        toolbar.setNavigationOnClickListener(ExitClickListener(this, 2))
        // The size of this list sets the page count, and TabConfigurer gets it too, so its order
        // must match the positions in createFragment.
        val titles =
            listOf(getString(R.string.video_download_list), getString(R.string.video_download_task))
        pager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT)
        pager.setAdapter(
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    // Only position 0 shows the group list, and any other position shows the task
                    // list.
                    if (position == 0) return DownloadGroupFragment()
                    return DownloadTaskFragment()
                }

                override fun getItemCount(): Int {
                    return titles.size
                }
            }
        )
        tabs.addOnTabSelectedListener(DefaultTabListener())
        tabs.addOnTabSelectedListener(TabSelectListener({
            when (it.position) {
                0 -> {
                    // The check skips assigning a tag that is already set, and positions other
                    // than 0 and 1 leave the tag unchanged.
                    if (viewModel.groupTag != "DW_GROUP") {
                        viewModel.groupTag = "DW_GROUP"
                    }
                }

                1 -> {
                    if (viewModel.groupTag != "DW_TASK") {
                        viewModel.groupTag = "DW_TASK"
                    }
                }
            }
            // Every tab switch ends edit mode, even when the tag did not change.
            viewModel.setEditMode(false)
            updateDownloadTabs()
        }))
        // TabLayoutMediator throws if the pager has no adapter at attach, so this call must come
        // after the pager's adapter is set.
        TabLayoutMediator(
            tabs,
            pager,
            TabConfigurer(titles, this)
        ).attach()

        editButton.onClick {
            viewModel.setEditMode(!viewModel.editMode)
        }

        viewModel.editModeLive.observe(this, DownloadResultCallback(1) { flag: Boolean ->
            if (flag) {
                editButton.text = StringResources.loadString(this, R.string.common_favor_finish)
            } else {
                editButton.text = StringResources.loadString(this, R.string.common_favor_edit)
            }
        })

        viewModel.deleteSignal.observe(this, CallbackRouter(this, 2))
    }

    fun updateDownloadTabs() {
        // getTabAt(1) below assumes both tabs exist, so the method does nothing until the tab
        // count is exactly 2.
        if (tabs.tabCount != 2) {
            return
        }
        val group = viewModel.groupTag == "DW_GROUP"
        // For example, on the task tab with selectedIndex 0, count is 0 and the edit button is
        // hidden.
        val count = if (group) viewModel.pageNumber else viewModel.selectedIndex
        editButton.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The label uses selectedIndex whichever tab is active, so a selectedIndex of 3 appends
        // "(3)" to the task title.
        tabs.getTabAt(1)?.setText(
            if (viewModel.selectedIndex > 0) {
                "${
                    StringResources.loadString(this, R.string.video_download_task)
                }(${
                    viewModel.selectedIndex
                })"
            } else {
                StringResources.loadString(this, R.string.video_download_task)
            }
        )
    }
}
