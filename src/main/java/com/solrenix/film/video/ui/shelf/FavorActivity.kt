/*
 * Hosts three favorites pages in a ViewPager2 tied to a TabLayout, with one edit button shared by
 * all of them. Selecting a tab writes an action key into the shared SelectionViewModel and turns
 * selection mode off. updateEditVisibility then reads that key together with the model's flags to
 * show or hide the button. The button toggles selection mode in the model, and the model's event
 * swaps the button text between edit and finish.
 */
package com.solrenix.film.video.ui.shelf

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.b.widget.CenteredTitleBar
import com.viewbind.bindView
import com.c.ui.arch.XuArchActivity
import com.quatabex.StringBundleProperty
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.helper.StringResources.getString as resString
import com.solrenix.film.video.R
import com.belvitro.SelectionViewModel
import com.video.download.FavorTabConfigurator
import com.tabselect.DispatchOnTabSelectedListener
import com.tabselect.TabSelectedListener as SelectListener
import com.click.onClick as click

class FavorActivity : XuArchActivity(R.layout.activity_favor) {

    private val tab by StringBundleProperty("")

    val viewModel: SelectionViewModel by viewModels()
    private val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    private val tabs: TabLayout by bindView(R.id.tabs)
    private val pager: ViewPager2 by bindView(R.id.pager)
    private val editButton: TextView by bindView(R.id.btn_edit)

    /**
     * 根据当前操作类型及对应的开关决定"编辑"按钮是否显示。
     */
    fun updateEditVisibility() {
        // Each key is checked against its own flag. For example, key "vodDelete" with canSelectAll
        // false hides the button even if canDelete is true, and an unknown or unset key falls back
        // to canDelete.
        editButton.visibility = when (viewModel.actionKey) {
            "videoDelete" -> if (viewModel.canDelete) View.VISIBLE else View.GONE
            "vodDelete" -> if (viewModel.canSelectAll) View.VISIBLE else View.GONE
            "cinemaDelete" -> if (viewModel.canShare) View.VISIBLE else View.GONE
            else -> if (viewModel.canDelete) View.VISIBLE else View.GONE
        }
    }

    override fun setupViews() {
        setupSystemBars()

        toolbar.setNavigationOnClickListener { finish() }

        val tabTitles = listOf("影视", "短视频", "放映厅")
        pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> FavorShelfFragment()
                    1 -> FavorVideoFragment()
                    2 -> FavorCinemaFragment()
                    else -> FavorCinemaFragment()
                }
            }
        }

        tabs.addOnTabSelectedListener(SelectListener())

        tabs.addOnTabSelectedListener(
            DispatchOnTabSelectedListener { tab ->
                when (tab.tag) {
                    // Tags 0 to 2 pick the page's key, and any other tag keeps the previous key.
                    0 -> viewModel.actionKey = "vodDelete"
                    1 -> viewModel.actionKey = "videoDelete"
                    2 -> viewModel.actionKey = "cinemaDelete"
                }
                // Leaving a page ends its selection mode, so the next page opens in normal view.
                viewModel.setSelectionMode(false)
                updateEditVisibility()
            }
        )

        // Must follow the adapter assignment, since attach builds one tab per adapter item and
        // needs the adapter to be set.
        TabLayoutMediator(
            tabs, pager,
            FavorTabConfigurator(this, tabTitles)
        ).attach()

        // "video" opens page 1 and "cinema" opens page 2, while empty or other values stay on page
        // 0. The lookup runs after attach so that the tabs exist.
        val position = when (tab) {
            "video" -> 1
            "cinema" -> 2
            else -> 0
        }
        tabs.getTabAt(position)?.select()

        // 编辑按钮：切换编辑模式
        editButton.click {
            // The toggle goes through the model, and its selectionModeEvent updates the button
            // text below.
            viewModel.setSelectionMode(!viewModel.selectionMode)
        }

        // 订阅编辑模式变化，更新按钮文案
        viewModel.selectionModeEvent.observe(this) { enabled ->
            if (enabled) {
                editButton.text = resString(this, R.string.common_favor_finish)
            } else {
                editButton.text = resString(this, R.string.common_favor_edit)
            }
        }

        viewModel.dataEvent.observe(this) {
            // A data change can flip the model's flags, so visibility is recomputed for the
            // current key.
            updateEditVisibility()
        }
    }

    companion object {
        /** Read by the close listener (DetailFinishClickListener, unused otherwise). */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<Any?>>()

        /** The same, under the name the shared result consumer (com.dallavex.FunctionConsumer) reads. */
        @JvmField
        val propertyRefs = delegatedProperties

        /** The same, under the name com.velmetia.ConsumerWrapper reads. */
        @JvmField
        val `$$delegatedProperties` = delegatedProperties
    }
}
