/*
 * Lists the customer-service entries in a single-type list whose rows are bound through
 * BoundItemType with the item_kefu layout. setupViews wires the list, shows the loading state and
 * makes one request. There is no refresh or paging, so the entries load once each time the screen
 * is created.
 */
package com.solrenix.film.sb.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.api.GameService
import com.app.httpcall.collectInActivity
import com.b.rv.itemtype.ItemHolder
import com.b.widget.CenteredTitleBar
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.dalneza.ApiServiceFactory
import com.ext.updateAdapter
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemKeFu
import com.solrenix.film.sb.lib.base.BaseActivity
import com.syrerix.SingleTypeAdapter
import com.ui.binding.KeFuItemBinding
import com.viewbinding.vb

/** 客服 (sb/kefu): the customer-service entries (config/keFuUrls); each row opens its link. */
class KeFuActivity : BaseActivity(R.layout.activity_kefu) {

    private val toolbar by vb<CenteredTitleBar>(R.id.toolbar)
    private val list by vb<RecyclerView>(R.id.list)
    /**
     * Lazy, so the state layout is looked up on first use rather than at construction.
     */
    val stateHelper by lazy { StatePresenter(0).forLayout(requireViewById<StateLayout>(R.id.lyt_state)) }

    private val adapter = SingleTypeAdapter<ItemKeFu, ItemHolder>(
        BoundItemType(ItemKeFu::class.java, R.layout.item_kefu, { KeFuItemBinding(it, null) })
    )

    override fun setupViews() {
        setupStatusBar()
        toolbar.setNavigationOnClickListener { finish() }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        stateHelper.showLoading()
        ApiServiceFactory.createService(GameService::class.java).listContactUrls()
            .collectInActivity(this) { result ->
                when {
                    !result.isSuccess -> stateHelper.showError()
                    result.data.isEmpty() -> stateHelper.showEmpty()
                    else -> {
                        stateHelper.showContent()
                        adapter.updateAdapter(result.data)
                    }
                }
            }
            .onError { stateHelper.showError() }
    }

    companion object {
        /** Read (and not used) by the shared Java click listeners (com.listeners). */
        const val requestCode = 0

        const val defaultFlag = 0
    }
}
