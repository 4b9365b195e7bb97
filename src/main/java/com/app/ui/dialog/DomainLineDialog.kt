/*
 * A dialog that lists the domain lines held in DomainManager's settings and lets the user pick
 * one. ensureLinesLoaded fetches the lines on the IO dispatcher only when the list is empty, then
 * calls updateLineList. updateLineList sorts the lines by numeric id, marks the currently selected
 * one, pushes the list into the adapter and shows the dialog. Tapping a row moves the selection
 * flags in the adapter's items, then launches lineCheck for that item.
 */
package com.app.ui.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.b.rv.itemtype.ItemHolder
import com.jalnenor.ChannelPanelBinding
import com.c.data.LineItem
import com.lorvevex.util.DomainManager
import com.lorvevex.util.selectLine
import com.calnodor.ext.ClickListenerUtil
import com.belvitro.UniformSpacingItemDecoration
import com.selbenor.BaseDialog
import com.net.util.DimensionUtils
import com.itemtype.LayoutItemType
import com.syrerix.SingleTypeAdapter
import com.quateria.k23.R
import com.app.tips.AdapterDiffUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DomainLineDialog(
    private val activity: FragmentActivity,
    internal val onRetry: () -> Unit,
    internal val onItemSelected: (LineItem) -> Unit
) : BaseDialog(activity, 6) {

    /**
     * This reads contentView, so it must not be touched before setContentView runs in init, or the
     * non-null assertion throws.
     */
    private val binding: ChannelPanelBinding by lazy { ChannelPanelBinding.bind(contentView!!) }
    private val adapter by lazy { createLineAdapter() }

    init {
        setWidthRatio(0.6f)
        setContentView(com.quateria.k23.R.layout.dialog_domain_line)

        // 设置关闭按钮
        ClickListenerUtil.setClick(binding.closeButton) { dismiss() }

        // 初始化 RecyclerView
        binding.list.apply {
            // With no item animator, the notifyItemChanged calls from taps redraw rows without
            // change animations.
            itemAnimator = null
            addItemDecoration(UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 15).toInt()))
            adapter = getLineAdapter()
        }
    }

    fun ensureLinesLoaded() {
        // When the list is empty, the dialog only appears after the fetch ends, because
        // updateLineList is what calls show.
        if (DomainManager.DomainSettings.lineList.list.isEmpty()) {
            activity.lifecycleScope.launch {
                withContext(Dispatchers.IO) { selectLine(false) }
                updateLineList()
            }
            return
        }
        this.updateLineList() // 使用已有线路数据，标记选中并展示
    }

    private fun createLineAdapter(): SingleTypeAdapter<LineItem, ItemHolder> {
        // Only the tapped row and the previously selected row are rewritten. For example, with ids
        // 1, 2, 3 and 2 selected, tapping 3 clears 2, sets 3 and leaves 1 alone, so two rows are
        // notified.
        val onItemSelect: (holder: ItemHolder, item: LineItem) -> Unit = onItemSelect@{ _, item ->
            for ((index, obj) in getLineAdapter().items.withIndex()) {
                // Every adapter item must be a LineItem, or this cast throws.
                val listItem = obj as LineItem
                if (listItem.id == item.id) {
                    // 被选中项配置为 isSelected = true, isChanged = true
                    getLineAdapter().items[index] = listItem.copy(isSelected = true, isChanged = true)
                    getLineAdapter().notifyItemChanged(index)
                } else if (listItem.isSelected) {
                    // 之前选中的那个变为非 selected，只重绘一次
                    getLineAdapter().items[index] = listItem.copy(isSelected = false, isChanged = false)
                    getLineAdapter().notifyItemChanged(index)
                }
            }
            // This runs in the activity's lifecycleScope, so it is cancelled if the activity is
            // destroyed.
            activity.lifecycleScope.launch { lineCheck(this@DomainLineDialog, item) }
        }

        // 绑定 UI 与数据
        val itemBinder: (holder: ItemHolder, item: LineItem) -> Unit = { holder, line ->
            holder.itemView.setOnClickListener { onItemSelect(holder, line) }
            // 4 为数据绑定中的变量 id
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, line)
        }

        val type = LayoutItemType(LineItem::class.java, R.layout.item_domain_line, itemBinder)
        return SingleTypeAdapter(type)
    }

    fun getLineAdapter() = adapter

    fun updateLineList() {
        // 取到当前选中线路
        val selectedLine = DomainManager.findSelectedLine()
        val selectedId = selectedLine?.id ?: ""
        val domainLines: List<LineItem> = DomainManager.DomainSettings.lineList.list
        // 根据已选择线路将 isSelected 标记一下
        val markedList = domainLines.sortedWith(LineIdComparator())
            .map { item ->
                when (item.id == selectedId) {
                    // isChanged is reset on every refresh, so only a tap sets it to true.
                    true -> item.copy(isSelected = true, isChanged = false)
                    else -> item.copy(isSelected = false, isChanged = false)
                }
            }
        AdapterDiffUtils.updateAdapter(getLineAdapter(), markedList)
        // Every call shows the dialog, even if it is already open.
        show()
    }

    class LineIdComparator : Comparator<LineItem> {
        /**
         * Ids are compared as numbers, so "10" sorts after "9". An id that is not numeric throws
         * NumberFormatException and fails the sort.
         */
        override fun compare(a: LineItem, b: LineItem): Int {
            // 按 id 数值升序排序
            return compareValues(a.id.toInt(), b.id.toInt())
        }
    }
}
