/*
 * Shows a two-column game screen. A tappable game list sits on the left and a section list on the
 * right, and both are filled from the same listGames response. Each time the fragment becomes
 * visible it checks the network, sorts the account into refresh, auth or reset, and then either
 * reloads the user info before the games or loads the games directly. Selection runs both ways:
 * tapping a left item scrolls the right list to the matching id, and when the right list stops
 * scrolling it marks the matching left item. Routes, rewards and game logins are all gated on a
 * bound phone, and users without one are sent to login or to user info.
 */
package com.solrenix.film.sb.ui

import android.annotation.SuppressLint
import android.net.Uri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.httpcall.collectInFragment
import android.view.View
import com.solrenix.film.sb.ui.HolderItemType as ItemType
import com.api.AuthService
import com.api.GameService
import com.api.UserService
import com.b.rv.itemtype.ItemHolder
import com.base.BaseFragment
import com.ui.binding.UserCenterBinding
import com.c.data.XuSimpleResult
import com.app.http.showLoading
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateConfig
import com.velvarix.ServiceLocator
import com.click.clickListener
import androidx.databinding.DataBindingUtil
import com.belvitro.SpacingItemDecoration
import com.quanerel.DeepLinkHandler
import com.selbenor.GameTipDialog
import com.net.util.DimensionUtils
import com.game.account.AuthAction
import com.game.account.GameAccount
import com.dalneza.ApiServiceFactory
import com.dalneza.RequestCounter
import com.log.Logger2
import com.net.util.NetworkUtils.isNetworkAvailable
import com.syrerix.SingleTypeAdapter
import com.app.api.ApiService
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.Game
import com.solrenix.film.sb.widget.ext.SbRefreshHeader
import com.calnodor.regex.StringUtils
import com.app.tips.AdapterDiffUtils
import com.tips.showFragmentToast
import com.app.core.UserManager
import com.viewbinding.ViewBindingFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The layout is inflated by BaseFragment; binding, stateHelper and loadingDialog are lazy, so they
 * must not be touched before the view exists.
 */
class GameListFragment : BaseFragment(R.layout.fragment_sb) {

    /**
     * Binds UserCenterBinding onto requireView(), so the first access must happen after the view
     * is created, as in initViews.
     */
    private val binding by lazy { ViewBindingFactory.bind(UserCenterBinding::class.java, requireView()) }

    /**
     * Left column adapter. Its items are replaced with selected and unselected copies by
     * markSelectedGame, and list refreshes are diffed on id and selected.
     */
    private val gameAdapter = SingleTypeAdapter<Game, ItemHolder>(
        ItemType<Game, ItemHolder>(
            Game::class.java,
            R.layout.item_game_cate,
        ) { holder, bean ->
            holder.itemView.setOnClickListener {
                // The click handler runs onItemBind, so selection happens on tap and not when the
                // row is bound.
                onItemBind(holder, bean)
            }
            // 4 is the data variable id of the item layout
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, bean)
        }
    )

    /**
     * Right column adapter. It holds the same Game list as gameAdapter, so a position found here
     * is assumed to line up with the left list's positions.
     */
    private val sectionAdapter = SingleTypeAdapter<Game, ItemHolder>(
        ItemType<Game, ItemHolder>(
            Game::class.java,
            R.layout.item_game_section,
        ) { holder, bean ->
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, bean)
        }
    )

    /**
     * Created lazily because it reads binding.lytState, which needs the view.
     */
    private val stateHelper by lazy { StateConfig(0).bind(binding.lytState) }
    /**
     * Its callback is onSubmit, which receives a link and an id. An empty id means open the link;
     * a non-empty id means claim a reward.
     */
    private val loadingDialog by lazy { GameTipDialog(requireContext(), ::onSubmit) }

    // balance text shown while no game account is bound
    private var guestBalanceText = ""

    private fun onItemBind(
        holder: ItemHolder,
        data: Game
    ) {
        // Does nothing until the game list has loaded.
        if (gameAdapter.items.isNotEmpty()) {
            markSelectedGame(data)

            // Finds the tapped game in the right list by id and pins that row to the top with a
            // zero offset. Storing selectedIndex first stops selectGameAt from reselecting the
            // same row when that scroll settles.
            val index = sectionAdapter.items.indexOfFirst {
                it.id == data.id
            }
            selectedIndex = index
            (binding.rightList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    private fun onSubmit(link: String, id: String) {
        // A non-empty id claims a reward; an empty id only follows the link.
        if (id.isNotEmpty()) {
            // Same three-way gate as openRoute. With a bound phone the request proceeds; if not
            // signed in, the user goes to the phone login tab; if signed in without a phone, the
            // user goes to user info.
            if (GameAccount.hasBoundPhone()) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // A successful claim reloads the games with hasLogin true, so the user panel is
                // left as it is.
                val call = collectInFragment(
                    ServiceLocator.getService(ApiService::class.java).claimGameReward(id),
                    this,
                    this::claimGameRewardHandler,
                )
                call.catch {
                    this@GameListFragment.claimGameRewardErrorHandler(it)
                }
                call.showLoading(requireActivity(), getString(R.string.common_loading))
            } else if (UserManager.currentUser.isSignedIn().not()) {
                showFragmentToast("请先手机号登录或注册账号")
                DeepLinkHandler.handleDeepLink(
                    requireActivity(),
                    Uri.parse("user/login?tab=phone")
                )
            } else {
                showFragmentToast("请先绑定手机号，以保账号安全")
                DeepLinkHandler.handleDeepLink(requireActivity(), Uri.parse("user/info"))
            }
        } else {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            DeepLinkHandler.handleDeepLink(requireActivity(), Uri.parse(link))
        }

    }

    /**
     * Any result that is not a success is ignored without a message; only thrown errors reach
     * claimGameRewardErrorHandler.
     */
    private fun claimGameRewardHandler(result: com.c.data.XuSimpleNullResult<*>) {
        if (result.isSuccess) loadGameList(true)
    }

    private fun claimGameRewardErrorHandler(throwable: Throwable) {
        // Falls back to a generic "claim failed, try later" toast when the throwable has no
        // message.
        showFragmentToast(throwable.message ?: "领取失败，请稍后重试")
    }

    /**
     * isInitLoadGame chains the game list load after a successful user fetch and shows the error
     * state on failure. showLoading only controls the blocking dialog, which the manual refresh
     * button turns on.
     */
    private fun fetchUserInfo(isInitLoadGame: Boolean, showLoading: Boolean) {
        val call = collectInFragment(
            ApiServiceFactory.createService(UserService::class.java).getUserInfo(),
            this,
        ) {
            // RequestCounter is cleared on any response and bumped only when the call throws.
            RequestCounter.count = 0
            if (it.isSuccess) {
                GameAccount.updateGameMe(it.data)
                // The panel is updated here before loadGameList(true) runs, which is why that load
                // skips its own updateUserPanel.
                updateUserPanel()
                if (isInitLoadGame) {
                    loadGameList(true)
                }
            } else {
                if (isInitLoadGame) {
                    showError()
                }
            }
        }
        call.catch {
            RequestCounter.count++
            if (isInitLoadGame) {
                showError()
            }
        }

        // The loading dialog is attached after the collector and catch are set up.
        if (showLoading) {
            call.showLoading(
                requireActivity(),
                getString(R.string.common_loading)
            )
        }
    }

    /**
     * False until the first onResume finishes. The first resume is skipped because
     * onFragmentVisible already loads the data then, so only later returns refresh the user info.
     */
    private var hasResumed = false
    override fun onResume() {
        super.onResume()
        if (isNetworkAvailable(requireContext()) && hasResumed) {
            if (GameAccount.hasBoundPhone()) {
                fetchUserInfo(false, false)
            }
        }
        hasResumed = true
    }

    @SuppressLint("SetTextI18n")
    override fun onFragmentVisible(isFirstVisible: Boolean) {
        // When offline, shows the error state and stops any pull-to-refresh spinner, so pulling
        // again retries.
        if (isNetworkAvailable(requireContext()).not()) {
            showError()
            binding.refreshLayout.finishRefresh()
            return
        }
        // Resets the right list to the top on every visible pass, as long as it has items.
        if (sectionAdapter.items.isNotEmpty()) {
            binding.rightList.scrollToPosition(0)
        }

        // 检查登陆状态
        refreshAccountState()

        collectInFragment(
            ApiServiceFactory.createService(GameService::class.java).fetchAppConfig(),
            this,
            this::fetchAppConfigHandler
        ).catch { it.printStackTrace() }

        // The tip request is delayed by 200 ms and sent only if the scope is still active. A
        // successful response opens the loading dialog.
        lifecycleScope.launch {
            delay(200)
            if (isActive) {
                collectInFragment(
                    ServiceLocator.getService(ApiService::class.java).getGameTip(),
                    this@GameListFragment,
                    this@GameListFragment::gameTipHandler
                ).catch {
                    this@GameListFragment.gameTipErrorHandler(it)
                }
            }
        }
    }

    /**
     * The config response is collected but not read here.
     */
    private fun fetchAppConfigHandler(result: com.solrenix.film.sb.data.GameConfig) {
    }

    private fun gameTipHandler(result: XuSimpleResult<*>) {
        if (result.isSuccess) {
            loadingDialog.show()
        }
    }

    private fun gameTipErrorHandler(throwable: Throwable) {
    }

    /**
     * Worked cases. Signed in and bound with matching phones gives Refresh, which fetches the user
     * then the games. Signed in and bound with different phones gives Auth, which requests a
     * token. Anything else resets to visitor and loads the games as a guest.
     */
    fun refreshAccountState() {
        val uState = if (GameAccount.isSignedInAndBound() &&
            GameAccount.hasBoundPhone() &&
            GameAccount.gameMe.bindPhone == UserManager.currentUser.bindPhone
        ) {
            AuthAction.Refresh
        } else if (GameAccount.isSignedInAndBound() &&
            GameAccount.gameMe.bindPhone != UserManager.currentUser.bindPhone
        ) {
            AuthAction.Auth
        } else {
            GameAccount.resetToVisitor()
            AuthAction.Reset
        }
        Logger2.logBuilderDebug("uState - $uState")
        // Only the Auth path shows the error on failure; its success handler leaves the screen as
        // it is.
        if (uState == AuthAction.Auth) {
            collectInFragment(
                ServiceLocator.getService(AuthService::class.java).getAuthToken(UserManager.currentUser.id),
                this
            ) {
                this@GameListFragment.authTokenHandler(it)
            }.catch {
                this@GameListFragment.authTokenErrorHandler(it)
            }
        } else if (uState == AuthAction.Refresh) {
            fetchUserInfo(true, false)
        } else {
            loadGameList(false)
        }
    }

    private fun authTokenHandler(result: XuSimpleResult<*>) {
    }

    private fun authTokenErrorHandler(throwable: Throwable) {
        showError()
    }

    /**
     * hasLogin true means the caller has already updated the panel. Failures then keep the current
     * content instead of switching to the error state.
     */
    private fun loadGameList(hasLogin: Boolean) {
        collectInFragment(
            ApiServiceFactory.createService(GameService::class.java).listGames(),
            this,
        ) {
            RequestCounter.count = 0
            if (it.isSuccess) {
                if (hasLogin.not()) {
                    updateUserPanel()
                }
                val data = it.data
                // Rows count as the same item when their ids match, and as unchanged only when
                // selected also matches. A selection change therefore rebinds the row without any
                // animation, since itemAnimator is null.
                AdapterDiffUtils.updateAdapterWithCallbacks(
                    gameAdapter,
                    data,
                    { old, new -> old.id == new.id },
                    { old, new -> old.id == new.id && old.selected == new.selected }
                )

                // The right list is updated from the same data, with no custom callbacks.
                AdapterDiffUtils.updateAdapter(
                    sectionAdapter,
                    data
                )
            } else {
                if (hasLogin.not()) {
                    showError()
                }
            }
        }.catch {
            RequestCounter.count++
            if (hasLogin.not()) {
                showError()
            }
        }
    }

    /**
     * Walks every item by position, marks the tapped id as selected and clears any other selected
     * item. Only rows whose flag actually changes are copied and notified.
     */
    private fun markSelectedGame(data: Game) {
        var index = 0

        gameAdapter.items.forEach {
            if (it.id == data.id) {
                gameAdapter.items[index] = it.copy(selected = true)
                gameAdapter.notifyItemChanged(index)
            } else if (it.selected) {
                gameAdapter.items[index] = it.copy(selected = false)
                gameAdapter.notifyItemChanged(index)
            }

            index++
        }
    }

    /**
     * Shows the content state with the loading cover in front of the body. updateUserPanel
     * reverses this.
     */
    private fun showLoading() {
        binding.apply {
            stateHelper.showContent()
            lytLoad.isVisible = true
            lytBody.isVisible = false
        }
    }

    /**
     * Stops the refresh spinner, then lets stateHelper draw the error view with its retry button.
     */
    private fun showError() {
        binding.refreshLayout.finishRefresh()
        stateHelper.showError()
    }

    /**
     * Last position chosen by selectGameAt or onItemBind. Comparing against it means repeated idle
     * events at the same row do nothing.
     */
    private var selectedIndex = DEFAULT_INDEX

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        RequestCounter.count++
        binding.lytState.run {
            // Stops the state container's layout transitions from animating parent layouts.
            layoutTransition.setAnimateParentHierarchy(false)
        }
        stateHelper.config.apply {
            // Retry puts the loading cover back, then runs the full visible pass again.
            retryListener = View.OnClickListener { resetList(); reload(true) }
            loadingRenderer = {
                (it.obtainView { SimpleStateView(it.context) } as SimpleStateView).run {
                    matchParentHeight()
                    reattachRootLayout()
                    setTextColor(android.R.color.white)
                    setTitle(loadingTextRes)
                    setImage(loadingImage)
                    hideRetryButton()
                }
            }
            errorRenderer = {
                (it.obtainView { SimpleStateView(it.context) } as SimpleStateView).run {
                    matchParentHeight()
                    setTextColor(android.R.color.white)
                    reattachRootLayout()
                    setTitle(errorTextRes)
                    setImage(errorImage)
                    showRetry(showRetryButton, retryTextRes, retryListener)
                }
            }
        }

        // Starts behind the loading cover until the first user or game response calls
        // updateUserPanel.
        showLoading()

        binding.apply {
            nameText.text = "好运娱乐"
            sloganText.text = "- 玩游戏还能赚钱，你还等什么呢 -"
            appNameText.text = "好运娱乐"
            btnKf.clickListener {
                openRoute("sb/kefu")
            }
            lytUser.clickListener {
                openRoute("sb/user")
            }
            lytRecharge.clickListener {
                openRoute("sb/pay")
            }
            lytWallet.clickListener {
                openRoute("sb/trade")
            }

            btnRefresh.clickListener {
                fetchUserInfo(false, true)
            }
            refreshLayout.setRefreshHeader(SbRefreshHeader(requireContext()))
            // Pull-to-refresh reruns the whole visible pass, including the account check.
            refreshLayout.setOnRefreshListener { onFragmentVisible(false) }
        }

        binding.leftList.apply {
            // Item animations are off, so selection rebinds happen instantly.
            itemAnimator = null
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            // 15 dp is converted to pixels for both spacing arguments; the right list uses 20 dp.
            val space = DimensionUtils.dpToPx(this@GameListFragment.resources, 15).toInt()
            addItemDecoration(SpacingItemDecoration(space, space))
            adapter = gameAdapter
        }

        val rightList = binding.rightList
        rightList.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            val space = DimensionUtils.dpToPx(this@GameListFragment.resources, 20).toInt()
            addItemDecoration(SpacingItemDecoration(space, space))
            adapter = sectionAdapter
        }

        // Selection follows the right list only once scrolling has stopped, not while it is
        // moving.
        rightList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager

                    // 获取第一个可见的 item 位置
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // 获取最后一个完全可见的 item 位置
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                    // The last rows may never reach the top. Example: with 10 items the last is 9
                    // and the second to last is 8. If the first visible row is at least 8 and row
                    // 9 is fully visible, 9 is selected; otherwise the first visible row is
                    // selected.
                    val mLastItem = sectionAdapter.itemCount - 1
                    val mSecondFromLastItem = mLastItem - 1
                    if (firstVisibleItem >= mSecondFromLastItem && lastVisibleItem == mLastItem) {
                        selectGameAt(mLastItem)
                    } else {
                        selectGameAt(firstVisibleItem) // 记录第一个可见的 item 位置
                    }
                }
            }
        }
        )

        // Signing in reloads the games as a guest-path load so the panel updates. Any other
        // sign-in state change re-runs the account check.
        GameAccount.signInEvents.observe(this) { state ->
            if (state.isSignIn) {
                loadGameList(false)
            } else {
                refreshAccountState()
            }
        }

        // Sign-out only redraws the panel, which then shows the login prompt.
        GameAccount.signOut.observe(this) {
            updateUserPanel()
        }

        // Each token event carries a link. Its gameId query parameter, when not empty, starts a
        // game login behind the same phone gate.
        GameAccount.tokenEvents.observe(this) {
            val gameId = DeepLinkHandler.getQueryParam(it, "gameId")
            if (StringUtils.isEmpty(gameId).not()) {
                if (GameAccount.hasBoundPhone()) {
                    val call = collectInFragment(
                        ApiServiceFactory.createService(GameService::class.java).login(gameId),
                        this,
                        this::loginHandler
                    )
                    call.catch {
                        it.printStackTrace()
                    }
                    call.showLoading(requireActivity(), getString(R.string.common_loading))
                } else if (UserManager.currentUser.isSignedIn().not()) {
                    showFragmentToast("请先手机号登录或注册账号")
                    DeepLinkHandler.handleDeepLink(
                        requireActivity(),
                        Uri.parse("user/login?tab=phone")
                    )
                } else {
                    showFragmentToast("请先绑定手机号，以保账号安全")
                    DeepLinkHandler.handleDeepLink(requireActivity(), Uri.parse("user/info"))
                }
            }
        }
    }

    private fun loginHandler(result: XuSimpleResult<*>) {
    }

    /** The state view's retry (kind 1 of com.ui.action.ClickActionListener, out of the build): the loading cover back on, then the visible load again. */
    fun resetList() = showLoading()
    fun reload(isFirstVisible: Boolean) = onFragmentVisible(isFirstVisible)

    /**
     * Always finishes the refresh, shows the content and swaps the loading cover for the body
     * before filling in the user fields.
     */
    private fun updateUserPanel() {
        binding.apply {
            refreshLayout.finishRefresh()
            stateHelper.showContent()
            lytLoad.isVisible = false
            lytBody.isVisible = true
            // With a bound phone it shows the nickname, the balance and the refresh button.
            // Otherwise it shows the login prompt and guestBalanceText, and hides the refresh
            // button.
            if (GameAccount.hasBoundPhone()) {
                userText.text = "用户ID: %s".format(GameAccount.gameMe.nickname)
                balanceText.text = "余额："
                balanceText.appendText(GameAccount.gameMe.balanceText)
                btnRefresh.isVisible = true
            } else {
                userText.text = "点击马上登录"
                balanceText.text = guestBalanceText
                btnRefresh.isVisible = false
            }
        }
    }

    /**
     * Also reached from the scroll listener, where the index comes from the right list.
     */
    private fun selectGameAt(index: Int) {
        if (selectedIndex != index) {
            selectedIndex = index
            if (gameAdapter.items.isNotEmpty()) {
                // The left list is scrolled only for positions past 5, so the first few rows are
                // left where they are. getOrNull skips indexes outside the left list, such as -1
                // from an empty layout.
                if (selectedIndex > 5) {
                    binding.leftList.scrollToPosition(selectedIndex)
                }
                gameAdapter.items.getOrNull(index)?.let {
                    markSelectedGame(it)
                }
            }
        }
    }

    /** The list's reload from the start, the form com.listeners.ConsumerDispatcher's result callback calls. */
    fun reload() = reload(true)

    companion object {
        const val DEFAULT_INDEX = 0

        /** Read (and not used) by com.listeners.ConsumerDispatcher. */
        const val requestCode = 0

        // An extension inside the companion object, so it is called as a member within the
        // fragment. It opens the route only when a phone is bound; otherwise it sends the user to
        // phone login or to user info.
        fun GameListFragment.openRoute(uri: String) {
            if (GameAccount.hasBoundPhone()) {
                DeepLinkHandler.handleDeepLink(requireActivity(), Uri.parse(uri))
            } else if (UserManager.currentUser.isSignedIn().not()) {
                showFragmentToast("请先手机号登录或注册账号")
                DeepLinkHandler.handleDeepLink(
                    requireActivity(),
                    Uri.parse("user/login?tab=phone")
                )
            } else {
                showFragmentToast("请先绑定手机号，以保账号安全")
                DeepLinkHandler.handleDeepLink(requireActivity(), Uri.parse("user/info"))
            }
        }
    }
}
