/*
 * Builds the list adapter for the source popup: each row gets its data through data binding, and
 * tapping a row picks a play source. The select handler first rejects a source that is already
 * selected, banned or blocked by a limit policy. Otherwise it marks the row with a matching site
 * and episode as selected and clears the others, notifying each changed row. Finally it calls
 * popup.onSourceSelected. The binder and listener work the same way as in the episode dialog
 * factory.
 */
package com.solrenix.film.video.ui.detail

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalnenor.BindingItemType
import com.b.rv.itemtype.ItemHolder
import com.app.core.LimitPolicies
import com.app.tips.ToastUtils
import com.velvinia.episodes.SourcePopup
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodPlaySourcesItem

class VodSourceAdapterFactory(private val popup: SourcePopup) : () -> SingleTypeAdapter<VodPlaySourcesItem, ItemHolder> {
    /**
     * The binder gets the select handler and the binding variable id 4.
     */
    override fun invoke(): SingleTypeAdapter<VodPlaySourcesItem, ItemHolder> {
        val item = BindingItemType(
            itemClass = VodPlaySourcesItem::class.java,
            itemLayoutId = R.layout.item_vod_source_popup,
            binder = VodSourceBinder(VodSourceSelectHandler(popup), 4)
        )
        return SingleTypeAdapter(item)
    }
    class VodSourceSelectHandler(private val popup: SourcePopup) :
            (ItemHolder, VodPlaySourcesItem) -> Unit {

        /**
         * The checks run in this order: already selected returns silently, a banned source shows a
         * toast, and a failed policy shows the policy. Each early return leaves the list and the
         * callback untouched.
         */
        override fun invoke(holder: ItemHolder, item: VodPlaySourcesItem) {
            if (item.selected) {
                return
            }
            //屏蔽的地区 无法观看
            if (item.isBan) {
                // Shows the item's disableSitesTip as a toast over the popup's container view.
                ToastUtils.showViewToast(popup.binding.value.container, item.disableSitesTip)
                return
            }
            val limitPolicies =LimitPolicies.vodLogs
            // The policy is built from the item's needLogin flag; a false state blocks the switch,
            // and limitPolicy presents the reason.
            val policy = LimitPolicies.createPlayLimitPolicy(item.needLogin)
            if (!policy.state) {
                LimitPolicies.limitPolicy.show(policy)
                return
            }
            // A row matches only when both siteId and episodeVodId are equal. Any other selected
            // row is cleared, so one row stays selected.
            popup.adapter.items.forEachIndexed { index, it ->
                if (it.siteId == item.siteId && it.episodeVodId == item.episodeVodId) {
                    popup.adapter.items[index] = it.copy(selected = true) //更新视频源选中状态
                    popup.adapter.notifyItemChanged(index)
                } else if (it.selected) {
                    popup.adapter.items[index] = it.copy(selected = false)
                    popup.adapter.notifyItemChanged(index)
                }
            }
            // The callback gets the tapped item as passed in, with selected still false.
            popup.onSourceSelected.invoke(item)
        }
    }
    class VodSourceBinder(private val onClick: ((ItemHolder, VodPlaySourcesItem) -> Unit)?,
                          rvItemId: Int) :
            (ItemHolder, VodPlaySourcesItem) -> Unit {

        private val itemId: Int = rvItemId
        /**
         * A null onClick means no listener is attached, but the data is still bound.
         */
        override fun invoke(holder: ItemHolder, data: VodPlaySourcesItem) {
            onClick?.let { f ->
                holder.itemView.setOnClickListener(VodSourceBinder.VodSourceClickListener(f, holder, data))
            }
            // Nothing is set when the row view has no data binding.
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(itemId, data)
        }
        /**
         * Holder and item are fixed at bind time; rebinding the row installs a new listener.
         */
        class VodSourceClickListener(private val clickHandler: (ItemHolder, VodPlaySourcesItem) -> Unit,
                                     private val holder: ItemHolder, private val item: VodPlaySourcesItem) : View.OnClickListener {

            override fun onClick(view: View) {
                clickHandler.invoke(holder, item)
            }
        }
    }
}
