/*
 * Shows a pull-to-refresh list of SubscribeItem rows from a view model shared with the host
 * activity, layered under a loading, error and content state view. setupViews starts in the
 * loading state, and a pull or a retry from the error view asks the view model to refresh through
 * refreshTrigger. The view model answers on one of two streams. errorEvent ends the pull and shows
 * the error. hdItems ends the pull, shows content, fills the list and a count label, and reveals
 * the empty view when no items arrive. The bindings read requireView, so they work only once the
 * view exists.
 */
package com.solrenix.film.video.ui.shelf

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.adapter.updateAdapter
import com.b.rv.itemtype.ItemHolder
import androidx.databinding.DataBindingUtil
import com.prinolix.ui.ListStateBinding
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.StatePresenter
import com.belvitro.UniformSpacingItemDecoration
import com.net.util.DimensionUtils
import com.itemtype.LayoutItemType as BindingItemType
import com.core.registerDefault
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.SubscribeItem
import com.viewbinding.ViewBindingFactory

class SubscribeIngFragment2 : LineItemFragment(R.layout.fragment_subscribe_ing) {
    private val binding by lazy {
        ViewBindingFactory.bind(ListStateBinding::class.java, requireView()) as ListStateBinding
    }
    private val stateHelper by lazy {
        StatePresenter(0).forLayout(binding.lytState)
    }
    /**
     * Because it is scoped to the activity, other screens of that activity read the same hdItems
     * and hdCount.
     */
    val viewModel: SubscribeViewModel by activityViewModels()

    private val adapter = SingleTypeAdapter<SubscribeItem, ItemHolder>(
        BindingItemType(
            SubscribeItem::class.java, R.layout.item_subscribe_vod
        ) { holder: ItemHolder, item: Any? ->
            // 4 is the data binding variable id the item is bound to
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    override fun setupViews() {
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        stateHelper.presenter.retryListener = View.OnClickListener {
            // retry: loading again, shown as a pull of the list
            stateHelper.showLoading()
            binding.refreshLayout.autoRefresh()
        }
        stateHelper.showLoading()
        view?.findViewById<MarketingBoxView>(R.id.da_ing)?.loadPosition("vodShelf")

        // With no item animator, each list replacement redraws without change animations.
        binding.list.itemAnimator = null
        binding.list.addItemDecoration(
            UniformSpacingItemDecoration(
                DimensionUtils.dpToPx(resources, 10).toInt()
            )
        )
        binding.list.adapter = adapter

        binding.refreshLayout.setOnRefreshListener { viewModel.refreshTrigger.registerDefault() }

        viewModel.errorEvent.observe(this) {
            binding.refreshLayout.finishRefresh()
            stateHelper.showError(it)
        }

        viewModel.hdItems.observe(
            this,
            { hdItems: List<SubscribeItem> ->
                binding.refreshLayout.finishRefresh()
                stateHelper.showContent()
                binding.statsText.run {
                    // A count of 0 hides the label, and with an hdCount of 3 it reads 已上线(3).
                    isVisible = viewModel.hdCount > 0
                    text = "已上线(%s)".format(viewModel.hdCount)
                }
                adapter.updateAdapter(hdItems)

                val empty = hdItems.isEmpty()
                // A later update that brings items hides the empty view again.
                binding.lytEmpty.isVisible = empty
                if (empty) {
                    binding.btnLogin.isVisible = false
                    binding.emptyText.text = "暂无已上线的预约，请留意预约提示消息喔！"
                }
            }
        )
    }
}
