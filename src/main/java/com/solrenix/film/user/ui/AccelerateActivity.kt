/*
 * Screen that offers a sign-in and, based on a config fetched from ApiService, shows one of three
 * layouts: a single randomly chosen image entry, a list of sections, or a default layout.
 * setupViews wires the toolbar, state layout and list, then shows the loading state. setFullScreen
 * fetches the config and picks the layout by the config's type, or shows the error state. signIn
 * sends the accelerate request, stores the user with accelerate = 1 in UserManager and refreshes
 * the buttons. The signedIn flag, UserManager.currentUser and the one adapter instance are the
 * state these paths share.
 */
package com.solrenix.film.user.ui

import android.net.Uri
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallavex.ViewModelHelper
import com.app.api.ApiService
import com.app.core.UserManager
import com.app.httpcall.collectInActivity
import com.app.tips.ToastUtils
import com.app.tips.parseUri
import com.app.tips.showTip
import com.callatra.sections.AccelerateClickListener
import com.callatra.sections.AdRewardCallback
import com.callatra.sections.AppSectionAdapter
import com.callatra.sections.FinishOnClickListener
import com.dorrolia.AccelerateBinding
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import kotlin.collections.randomOrNull

import com.belvitro.UniformSpacingItemDecoration
import com.quanerel.DeepLinkHandler
import com.dimens.dimenToPx
import com.image.load
import com.net.util.NetworkUtils
import com.ixsavo.api.UserApi
import com.solrenix.film.user.R
import com.velvarix.ServiceLocator
import com.calnodor.ext.setDelayedSingleClickListener

class AccelerateActivity : XuArchActivity(R.layout.activity_accelerate) {
    /**
     * Obtained through ViewModelHelper on first access; the binding property below casts it to
     * AccelerateBinding, so binding is the only way the rest of the class reaches it.
     */
    private val bindingLazy by lazy {
        ViewModelHelper.obtainViewModel(this, "contentView()", AccelerateBinding::class.java)
    }

    private val stateHelperLazy by lazy {
        // Created on first use over binding.lytState, which forces the binding to resolve before
        // this presenter exists.
        StatePresenter(0).forLayout(binding.lytState)
    }

    /**
     * A Lazy object rather than a delegated property, so callers read adapterLazy.value.
     * setupViews attaches it and setFullScreen fills it, and both use the same instance.
     */
    private val adapterLazy = lazy {
        AppSectionAdapter()
    }

    // Set after a successful sign-in so the request is not sent again
    private var signedIn = false

    override fun setupViews() {
        setupSystemBars()
        // The loading state shows until setFullScreen reaches content or error, and retry taps in
        // the state layout go to AccelerateClickListener.
        stateHelper.run {
            layout.retryListener = AccelerateClickListener(this@AccelerateActivity)
            showLoading()
        }
        binding.run {
            toolbar.setNavigationOnClickListener(FinishOnClickListener(this@AccelerateActivity, 0))

            list.itemAnimator = null
            val layoutManager = LinearLayoutManager(this@AccelerateActivity)
            // A dimension of 20 is converted to pixels and truncated to Int before it is passed to
            // the spacing decoration.
            val spacing = resources.dimenToPx(20)
            list.layoutManager = layoutManager
            list.addItemDecoration(UniformSpacingItemDecoration(spacing.toInt()))
        }
        // The user is read again on every click, so a sign-in made earlier on this screen sends
        // later clicks straight to the deep link.
        adapterLazy.value.itemClickListener = {
            val currentUser = UserManager.currentUser
            if (currentUser.hasAccelerate) {
                val url = it.url
                val bundle = Bundle()
                val uri = Uri.parse(url)
                // The link opens with an empty Bundle, together with the Uri and its parseUri
                // result.
                DeepLinkHandler.navigate(this@AccelerateActivity, uri, bundle, null, parseUri(uri))
            } else {
                // Sign in first, then open the app's link
                signIn(AccelerateOpenUrlAction(this@AccelerateActivity, it.url))
            }
        }
        binding.list.adapter = adapterLazy.value
        updateButtons()
    }

    /**
     * Start is visible only while the user lacks accelerate, and End only once they have it.
     * Confirm and the time text are hidden every time this runs.
     */
    private fun updateButtons() {
        val currentUser = UserManager.currentUser
        binding.run {
            btnStart.isVisible = !currentUser.hasAccelerate
            btnConfirm.isGone = true
            txtTime.isGone = true
            btnEnd.isGone = !currentUser.hasAccelerate
        }
    }

    /**
     * Sends the request once per activity instance: after a success, signedIn stays true and later
     * calls return at once without running onSuccess. onSuccess runs after every delivered
     * response, even one where isSuccess is false. It does not run on error, where a line dialog
     * offers a reload through setFullScreen(true).
     */
    fun signIn(onSuccess: () -> Any?) {
        if (signedIn) return
        ServiceLocator.getService(UserApi::class.java).accelerate().collectInActivity(this) {
            val action = it.action
            if (action != null) {
                showTip(action)
            }
            if (it.isSuccess) {
                signedIn = true
                val currentUser = UserManager.currentUser
                // Store the user as signed in
                UserManager.updateUser(currentUser.copy(accelerate = 1))
                updateButtons()
                // The toast appears only when the response carried no action text; otherwise that
                // text has already been shown as a tip.
                if (it.action == null) {
                    ToastUtils.showToast(this, "签到成功")
                }
            }
            onSuccess.invoke()
        }.onError {
            showLineDialog {
                setFullScreen(true)
            }
        }.showProgressDialog(this, getString(R.string.common_loading))
    }

    override fun setFullScreen(isFullScreen: Boolean) {
        // With no network, no request is made and only the error state is shown.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            stateHelper.showError()
            return
        }
        ServiceLocator.getService(ApiService::class.java).getAccelerateConfig().collectInActivity(this) {
            if (it.isSuccess) {
                stateHelper.showContent()
                val data = it.data
                val currentUser = UserManager.currentUser
                binding.run {
                    if (!currentUser.hasAccelerate) {
                        // Start gets a single-click listener with a 2000 ms delay that carries the
                        // fetched config, and only for users without accelerate.
                        btnStart.setDelayedSingleClickListener(
                            2000L,
                            clickListener = AccelerateStartClickListener(this, this@AccelerateActivity, data)
                        )
                    }
                    val type = data.type
                    // A type only counts when its list has entries. For example, type "vData" with
                    // an empty vData falls through to the default branch, which shows lytDefault.
                    // The same happens for any unknown type.
                    if (type == "sData" && data.sData.isNotEmpty()) {
                        lytMk.isVisible = true
                        list.isVisible = false
                        // Shows one random entry. When randomOrNull returns null, no image loads.
                        val pick = data.sData.randomOrNull()
                        if (pick != null) {
                            // The chosen entry's static image is loaded, and AdRewardCallback
                            // receives the binding, this activity and the entry as its load
                            // listener.
                            imgMk.load(pick.imageStatic) {
                                listener(
                                    AdRewardCallback(
                                        this@run,
                                        this@run,
                                        this@AccelerateActivity,
                                        pick
                                    )
                                )
                            }
                        }
                    } else if (type == "vData" && data.vData.isNotEmpty()) {
                        btnConfirm.text = "点击任意应用完成签到"
                        btnConfirm.setDelayedSingleClickListener(
                            2000L,
                            clickListener = AccelerateToastClickListener(this@AccelerateActivity)
                        )
                        lytDefault.isVisible = false
                        lytMk.isGone = true
                        list.isVisible = true
                        // The shared adapter receives vData, which replaces what the list shows.
                        adapterLazy.value.initSections(data.vData)
                    } else {
                        btnConfirm.text = "提前完成签到"
                        btnConfirm.setDelayedSingleClickListener(
                            2000L,
                            clickListener = AccelerateSignInClickListener(this@AccelerateActivity)
                        )
                        lytDefault.isVisible = true
                        lytMk.isGone = true
                        list.isGone = true
                    }
                }
            } else {
                // A response that is not a success only shows the error state, while a thrown
                // error below also opens the line dialog with a reload.
                stateHelper.showError()
            }
        }.onError {
            stateHelper.showError()
            showLineDialog {
                setFullScreen(true)
            }
        }
    }

    val binding: AccelerateBinding
        get() {
            return bindingLazy as AccelerateBinding
        }

    val stateHelper: StatePresenter.StateActions
        get() {
            return stateHelperLazy
        }
}
