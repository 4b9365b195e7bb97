/*
 * Shows the app center list fetched from ApiService and switches a state layout between loading,
 * content, empty and error. setupViews wires the list and shows loading. setFullScreen then checks
 * the network, requests the list and picks the state from the result. A failed request also offers
 * a dialog whose action runs setFullScreen again.
 */
package com.solrenix.film.user.ui

import com.velvarix.ServiceLocator

import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.httpcall.collectInActivity
import com.app.api.ApiService
import com.callatra.sections.AppSectionAdapter
import com.callatra.sections.CloseActivityClickListener
import com.callatra.sections.RefreshClickListener
import com.dorrolia.ListBinding
import com.bindingext.viewBinding
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.belvitro.UniformSpacingItemDecoration
import com.quanerel.DeepLinkHandler
import com.dimen.dpToPx
import com.net.util.NetworkUtils
import com.solrenix.film.user.R

/**
 * The class for a page to display app center.
 */
class AppCenterActivity : XuArchActivity(R.layout.activity_app_center) {
    private val binding by viewBinding<ListBinding>()
    /**
     * Lazy, so it binds to binding.lytState the first time setupViews or setFullScreen reaches it,
     * which needs the layout already inflated.
     */
    val stateController by lazy {
        StatePresenter(0).forLayout(binding.lytState)
    }
    private val adapter by lazy {
        AppSectionAdapter()
    }

    override fun setFullScreen(hasFocus: Boolean) {
        // Without a network no request is made and only the error state is shown, with no retry
        // dialog on this path.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            stateController.showError()
        } else {
            ServiceLocator.getService(ApiService::class.java).appCenter
                .collectInActivity(this, {
                    // A response that arrives but is not successful is shown as an error, and a
                    // successful one with an empty list shows the empty state rather than an empty
                    // content view.
                    if (it.isSuccess) {
                        if (it.data.isNotEmpty()) {
                            stateController.showContent()
                            adapter.setData(it.data)
                        } else {
                            stateController.showEmpty()
                        }
                    } else {
                        stateController.showError()
                    }
                })
                .onError {
                    stateController.showError()
                    // The dialog's action calls setFullScreen again, which rechecks the network
                    // before requesting once more.
                    showLineDialog { setFullScreen(true) }
                }
        }
    }

    override fun setupViews() {
        setupSystemBars()
        stateController.getPresenter().retryListener = RefreshClickListener(this)
        stateController.showLoading()
        binding.apply {
            titleBar.setNavigationOnClickListener(CloseActivityClickListener(this@AppCenterActivity))
            recyclerView.setItemAnimator(null)
            val layoutManager = LinearLayoutManager(this@AppCenterActivity)
            recyclerView.setLayoutManager(layoutManager)
            recyclerView.addItemDecoration(UniformSpacingItemDecoration(15.dpToPx(resources).toInt()))
            // Each item click parses the item's url into a Uri as given and hands it to
            // DeepLinkHandler with an empty Bundle.
            adapter.itemClickListener = {
                val uri = it.url
                DeepLinkHandler.handleDeepLink(
                    this@AppCenterActivity,
                    Uri.parse(uri),
                    Bundle()
                )
            }
            recyclerView.setAdapter(adapter)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
