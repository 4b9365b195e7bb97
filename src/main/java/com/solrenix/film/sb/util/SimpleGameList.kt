/*
 * A RecyclerView that lists ItemGame entries through one lazily built single-type adapter, whose
 * rows are filled by data binding. Init attaches the adapter, a fixed spacing decoration and the
 * scroll settings. setCols chooses the layout manager, and setItems feeds each new list to that
 * same adapter. Until setCols runs no layout manager is attached, and RecyclerView lays out no
 * rows without one.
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
import com.solrenix.film.sb.data.ItemGame
import kotlin.math.abs

class SimpleGameList(
    context: Context,
    attributeSet: AttributeSet
) : RecyclerView(context, attributeSet) {
    /**
     * GameAdapterFactory is itself a () -> adapter function, so it serves as the lazy initializer.
     * Init reads it first, and every later setItems reuses that same instance.
     */
    private val gameAdapter by lazy(GameAdapterFactory)

    init {
        isClickable = true
        adapter = getListAdapter()
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        addItemDecoration(
            SpacingItemDecoration(
                resources.dp(0).toInt(),
                resources.dp(14).toInt()
            )
        )
        // With no item animator, list updates apply without change or move animations.
        itemAnimator = null
    }

    fun setCols(cols: Int) {
        // Worked cases: 3 gives a vertical 3-span grid, 1 a vertical list and 0 a horizontal list.
        // -3 gives a horizontal 3-span grid, and -1 falls through to the flexbox layout.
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

    fun setItems(items: List<ItemGame>) {
        getListAdapter().updateAdapter(items)
    }

    private fun getListAdapter() = gameAdapter

    object GameAdapterFactory : () -> SingleTypeAdapter<ItemGame, ItemHolder> {
        override fun invoke(): SingleTypeAdapter<ItemGame, ItemHolder> {
            // Rows use item_game. The binder gets no click callback, so rows get no listener, and
            // it writes each item into binding variable id 4.
            return SingleTypeAdapter(
                ItemType(
                    ItemGame::class.java,
                    R.layout.item_game,
                    GameItemBinder(null, 4)
                )
            )
        }

        class GameItemBinder(
            private val onClick: ((ItemHolder, Any?) -> Unit)?,
            private val itemId: Int
        ) : (ItemHolder, Any?) -> Unit {
            override fun invoke(holder: ItemHolder, item: Any?) {
                onClick?.let { click ->
                    holder.itemView.setOnClickListener { click(holder, item) }
                }
                DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(itemId, item)
            }
        }
    }

}
