/*
 * A RecyclerView that lists ItemVoucher entries through a lazily created single-type adapter,
 * which fills each item_trade_voucher row by data binding. The init block wires in that adapter
 * together with 15 dp spacing and the scroll settings. setCols swaps in a layout manager, and
 * setItems hands each list to the same adapter. Rows are only laid out once setCols has attached a
 * layout manager.
 */
package com.solrenix.film.sb.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerix.SingleTypeAdapter
import com.b.rv.itemtype.ItemHolder
import androidx.databinding.DataBindingUtil
import com.belvitro.SpacingItemDecoration
import com.dimen.dp
import com.ext.updateAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.itemtype.LayoutItemType as ItemType
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemVoucher
import kotlin.math.abs

class SimpleVoucherList(
    context: Context,
    attributeSet: AttributeSet
) : RecyclerView(context, attributeSet) {
    /**
     * VoucherAdapterFactory is a () -> adapter function, which lets it act as the lazy
     * initializer; the first read happens in init.
     */
    private val voucherAdapter by lazy(VoucherAdapterFactory)

    init {
        isClickable = true
        adapter = getListAdapter()
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        addItemDecoration(
            resources.dp(15).toInt().let {
                SpacingItemDecoration(it, it)
            }
        )
        itemAnimator = null
    }

    fun setCols(cols: Int) {
        // Examples: 2 gives a vertical two-span grid, 1 a vertical list, 0 a horizontal list and
        // -4 a horizontal four-span grid. -1 is the only value that reaches the flexbox branch.
        layoutManager = when {
            cols > 1 -> {
                GridLayoutManager(context, cols)
            }
            cols == 1 -> {
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            cols == 0 -> {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            cols < -1 -> {
                // a negative count below -1 gives a horizontal grid
                GridLayoutManager(context, abs(cols), GridLayoutManager.HORIZONTAL, false)
            }
            else -> {
                FlexboxLayoutManager(context)
            }
        }
    }

    fun setItems(items: List<ItemVoucher>) {
        getListAdapter().updateAdapter(items)
    }

    private fun getListAdapter() = voucherAdapter

    object VoucherAdapterFactory : () -> SingleTypeAdapter<ItemVoucher, ItemHolder> {
        override fun invoke(): SingleTypeAdapter<ItemVoucher, ItemHolder> {
            return SingleTypeAdapter(
                ItemType(
                    ItemVoucher::class.java,
                    R.layout.item_trade_voucher,
                    VoucherItemBinder(null, 4)
                )
            )
        }

        class VoucherItemBinder(
            private val onClick: ((ItemHolder, Any?) -> Unit)?,
            private val itemId: Int
        ) : (ItemHolder, Any?) -> Unit {
            override fun invoke(holder: ItemHolder, item: Any?) {
                onClick?.let { click ->
                    holder.itemView.setOnClickListener { click(holder, item) }
                }
                // getBinding yields null when the row view carries no data binding, and the safe
                // call then skips binding. The factory passes a null onClick, so no listener is
                // set.
                DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(itemId, item)
            }
        }
    }

}
