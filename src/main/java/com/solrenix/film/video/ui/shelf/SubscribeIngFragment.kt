/*
 * Shows the list of subscribed items still waiting for release, fed by an activity-scoped
 * SubscribeViewModel. setupViews wires the state presenter, list and pull-to-refresh, then
 * observes errorEvent and trailerItems. Both retry and refresh go through
 * refreshTrigger.registerDefault(), and each error or item delivery ends the refresh animation.
 */
package com.solrenix.film.video.ui.shelf

import android.view.View
import androidx.fragment.app.activityViewModels
import com.core.registerDefault
import com.b.rv.itemtype.ItemHolder
import com.prinolix.ui.ListStateBinding
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.StatePresenter
import androidx.databinding.DataBindingUtil
import com.belvitro.UniformSpacingItemDecoration
import com.adapter.updateAdapter
import com.net.util.DimensionUtils
import com.itemtype.LayoutItemType as ItemType
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.SubscribeItem
import com.viewbinding.ViewBindingFactory

class SubscribeIngFragment : LineItemFragment(R.layout.fragment_subscribe_ing) {

    val binding by lazy {
        // requireView throws when no view exists, so this and stateController may only be first
        // touched from setupViews or later.
        ViewBindingFactory.bind(ListStateBinding::class.java, requireView()) as ListStateBinding
    }

    val stateController by lazy {
        StatePresenter(0).forLayout(binding.lytState)
    }

    val viewModel: SubscribeViewModel by activityViewModels()

    val adapter = SingleTypeAdapter<SubscribeItem, ItemHolder>(
        ItemType(SubscribeItem::class.java, R.layout.item_subscribe_vod) { holder, item ->
            // 4 is the data binding variable id the item is bound to
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    override fun setupViews() {
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        // Retry switches to the loading state before re-triggering, so the error view is replaced
        // while the request runs.
        stateController.presenter.retryListener = View.OnClickListener {
            // retry: loading again through the screen's refresh trigger
            stateController.showLoading()
            viewModel.refreshTrigger.registerDefault()
        }
        stateController.showLoading()
        view?.findViewById<MarketingBoxView>(R.id.da_ing)?.load("vodShelf")

        binding.list.itemAnimator = null
        binding.list.addItemDecoration(UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 10).toInt()))
        binding.list.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshTrigger.registerDefault() }

        viewModel.errorEvent.observe(this) {
            binding.refreshLayout.finishRefresh()
            stateController.showError(it)
        }

        viewModel.trailerItems.observe(this) { items ->
            binding.refreshLayout.finishRefresh()
            stateController.showContent()
            // The counter shows only when trailerCount is above zero: with 3 it reads "等上线(3)";
            // with 0 it is hidden, though its text is still set.
            binding.statsText.visibility = if (viewModel.trailerCount > 0) View.VISIBLE else View.GONE
            binding.statsText.text = "等上线(%s)".format(viewModel.trailerCount)
            adapter.updateAdapter(items)
            val isEmpty = items.isEmpty()
            binding.lytEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            // The login button is hidden only on an empty list; with items the whole empty layout
            // is already gone.
            if (isEmpty) {
                binding.btnLogin.visibility = View.GONE
                binding.emptyText.text = "暂无待上线的预约，看看其他可预约的影片吧！"
            }
        }
    }
}
