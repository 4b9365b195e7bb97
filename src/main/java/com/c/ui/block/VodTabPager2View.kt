package com.c.ui.block

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.c.data.VodTabPageData
import com.net.util.DimensionUtils
import com.ext.findActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quateria.k23.R
import com.vodtab.ScrollToTabRunnable
import com.vodtab.TabConfigStrategy
import com.vodtab.VodTabAdapter

/**
 * 分类标签栏与对应的分页内容。
 *
 * ### 行为说明：
 * 1. 顶部显示 TabLayout，作为分类标签栏。
 * 2. 底部为 ViewPager2，根据标签栏显示对应页面数据。
 * 3. [setTabPages] 可用于更新数据，并滚动到第一个选中的 tab。
 * 4. TabLayout 与 ViewPager2 通过 TabLayoutMediator 进行绑定，提供滑动与点击的联动体验。
 * 5. tab 之间设置统一的透明分隔线。
 *
 * @see VodTabAdapter 负责将分页数据绑定到 ViewPager2。
 * @see TabConfigStrategy tab 标签配置策略。
 */
class VodTabPager2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    // ViewPager2 的页面数据列表
    val pageData = ArrayList<VodTabPageData>()

    /**
     * The view must sit in an activity context; otherwise the first access in init throws.
     */
    private val adapterLazy by lazy { VodTabAdapter(pageData, context.findActivity()!!) }

    // 顶部 TabLayout 实例
    val tabLayout: TabLayout

    init {
        // 加载布局文件：包含 TabLayout 与 ViewPager2
        inflate(context, R.layout.layout_vod_tab_pager2, this)

        tabLayout = findViewById<TabLayout>(R.id.block_tabs)
        val viewPager2 = findViewById<ViewPager2>(R.id.block_pager)

        // ✅ 标签栏分隔线样式配置
        (tabLayout.getChildAt(0) as? LinearLayout)?.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val dividerDrawable = GradientDrawable().apply {
                setSize(DimensionUtils.dpToPx(resources, 15).toInt(), 1)
                // Zero alpha makes the 15dp divider pure spacing between tabs.
                setColor(ColorStateList.valueOf(0x00000000))
            }
            setDividerDrawable(dividerDrawable)
        }

        // The adapter must be set before attach(), which throws if the ViewPager2 has no adapter.
        viewPager2.setAdapter(getPagerAdapter())
        viewPager2.apply {
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // The first child is the pager's inner RecyclerView; turning off nested scrolling
            // keeps it from driving scrolling parents.
            getChildAt(0)?.isNestedScrollingEnabled = false
        }

        // ✅ 通过 TabLayoutMediator 连接 TabLayout 与 ViewPager2（含策略控制）
        TabLayoutMediator(tabLayout, viewPager2, TabConfigStrategy(this, context)).attach()
    }

    private fun getPagerAdapter() = adapterLazy

    /**
     * 更新上方的分类标签与底部分页数据。
     *
     * @param selectedIndex 交给适配器的选中索引。
     * @param tabListData 每个 tab 对应的页数据，将渲染为 ViewPager2 的页面。
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setTabPages(selectedIndex: Int, tabListData: List<VodTabPageData>) {
        // The adapter holds this same list, so it is changed in place, never replaced.
        pageData.clear()
        pageData.addAll(tabListData) // 更新数据
        getPagerAdapter().selectedIndex = selectedIndex
        getPagerAdapter().notifyDataSetChanged() // 刷新页面

        // ✅ 若第一个选中页索引大于 0，延迟滚动到该 tab 位置
        val selectedTabIndex = tabListData.indexOfFirst { it.selected }
        // Index 0 is already visible and -1 means none selected; posting waits for layout so the
        // tab positions are measured.
        if (selectedTabIndex > 0) {
            tabLayout.post(ScrollToTabRunnable(this, selectedTabIndex))
        }
    }
}
