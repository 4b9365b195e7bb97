/*
 * Drives a video detail screen. It fills the commentary, play source, episode and extra lists from
 * an activity-scoped view model, and it re-renders them whenever that model's LiveData fires.
 * Clicks on sources and episodes pass through LimitChecker before the view model is told to switch
 * or play. TV play runs as a chain of dialogs: txtTv opens loginDialog, which leads to
 * tvSelectDialog2 and then either a camera scan or tvConnectDialog, and both paths end in
 * onTvConnect. Each dialog close callback and the connect request's finally block clear
 * viewModel.tvLoading, so the loading flag is always reset by the step that ends the flow.
 */
package com.solrenix.film.video.ui.detail

import com.velvarix.ServiceLocator

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.app.httpcall.enqueue
import com.adapter.MultiTypeAdapter
import com.syrerix.SingleTypeAdapter
import com.api.VodService
import com.b.rv.itemtype.ItemHolder
import com.prinolix.ui.VodDetailBindingBase as FragmentVodDetailBinding
import com.c.data.VodTvLog
import com.c.data.XuSimpleNullResult
import com.app.http.errorMessage
import com.app.http.withLoading
import com.c.ui.arch.LineItemFragment
import com.app.core.PlayConfig as AppConfig
import com.common.DownloadHelper
import com.common.ExtraItems
import com.common.LimitChecker
import com.app.core.UserManager
import com.fenlenia.SpaceItemDecoration
import com.dialog.alertBuilder
import com.ext.handleTipAction
import com.ext.refresh
import com.ext.toast
import com.itemtype.ItemType
import com.log.Logger2
import com.navigation.NavCallback
import com.permission.PermissionChecker
import com.permission.PermissionRequest
import com.zalroren.ResUtil
import com.router.Router
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodMovieReviewItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.app.api.ApiService
import com.selbenor.TvCodeDialog as TvConnectDialog
import com.selbenor.GuideDialog as TvGuideDialog
import com.selbenor.TvTipDialog as TvPlayDialog
import com.selbenor.TvSelectDialog
import com.util.dpToPx
import com.util.isNetworkAvailable
import com.view.clicks
import com.view.setHtml
import com.viewbinding.ViewBindingFactory
import com.velvinia.episodes.EpisodeDialog as EpisodeListDialog
import com.velvinia.episodes.SourceDialog as SourceListDialog
import com.velvinia.episodes.VodDescDialog as VodIntroDialog

import kotlinx.coroutines.launch

import kotlin.reflect.full.memberProperties

class VodDetailFragment : LineItemFragment(R.layout.fragment_vod_detail) {

    /**
     * The binding is built from requireView() on first access, so it must not be read before the
     * fragment's view exists; once built, it is cached by the lazy delegate.
     */
    val binding by lazy {
        ViewBindingFactory.bind(
            FragmentVodDetailBinding::class.java,
            requireView()
        ) as FragmentVodDetailBinding
    }

    /**
     * Scoped to the host activity, so this fragment shares one VodDetailViewModel2 instance with
     * anything else in that activity that asks for it.
     */
    val viewModel by activityViewModels<VodDetailViewModel2>()

    /**
     * Review rows only bind the item to data-binding variable 4 and have no click handler.
     */
    private val commentaryAdapter = SingleTypeAdapter<VodMovieReviewItem, ItemHolder>(
        ItemType(
            VodMovieReviewItem::class.java,
            R.layout.item_vod_detail_commentary,
            bindItem<VodMovieReviewItem>(4, null)
        )
    )

    /**
     * Tapping the source that is already selected does nothing; any other source goes through the
     * same switchPlaySource path as a pick from sourceDialog.
     */
    private val sourceAdapter = SingleTypeAdapter<VodPlaySourcesItem, ItemHolder>(
        ItemType(
            VodPlaySourcesItem::class.java,
            R.layout.item_vod_source_detail,
            bindItem<VodPlaySourcesItem>(4) { _, item ->
                if (!item.selected) {
                    switchPlaySource(item)
                }
            }
        )
    )

    /**
     * Episode taps split on item.open: open items only run the login/play limit check, while other
     * items are handed to viewModel.playEpisode.
     */
    private val episodeAdapter = SingleTypeAdapter<VodEpisodeItem, ItemHolder>(
        ItemType(
            VodEpisodeItem::class.java,
            R.layout.item_vod_detail_episode,
            bindItem<VodEpisodeItem>(4) { _, item ->
                if (item.open) {
                    // The limit handler is invoked only when the policy's state is false; when the
                    // check passes, this branch takes no further action.
                    val policy = LimitChecker.checkPlay(viewModel.episodeNeedLogin)
                    if (!policy.state) {
                        LimitChecker.playHandler.handle(policy)
                    }
                } else {
                    viewModel.playEpisode(item)
                }
            }
        )
    )

    /**
     * Exposed as a Lazy holder rather than a delegate, so the adapter is created only when
     * setupViews reads .value.
     */
    @JvmField val extraAdapter = lazy {
        MultiTypeAdapter(ExtraItems.list())
    }

    /**
     * Created on first use by the txtGeneral click, which refills its text fields each time before
     * showing it.
     */
    private val helpDialog by lazy { VodIntroDialog(requireActivity()) }

    /**
     * A source picked in this dialog gets the same current-site check, limit check and toast as a
     * tap in the inline list.
     */
    @JvmField val sourceDialog = lazy {
        SourceListDialog(requireActivity()) { playSource ->
            switchPlaySource(playSource)
        }
    }

    /**
     * The three callbacks open the source list, run the play limit check, and play the chosen
     * episode. Reading isShowing in the episodesData observer also creates this dialog if it does
     * not exist yet.
     */
    val episodeDialog by lazy {
        EpisodeListDialog(
            requireActivity(),
            { showSourceList() },
            { _ ->
                val policy = LimitChecker.checkPlay(viewModel.episodeNeedLogin)
                if (!policy.state) {
                    LimitChecker.playHandler.handle(policy)
                }
            },
            { episodeInfo -> viewModel.playEpisode(episodeInfo) }
        )
    }

    val tvSelectDialog = lazy { TvGuideDialog(requireActivity()) }

    /**
     * Entry point of TV play. Closing the dialog clears tvLoading. The help action clears it as
     * well when no help URL is configured, and otherwise routes to the URL. The last callback
     * moves on to tvSelectDialog2.
     */
    private val loginDialog by lazy {
        TvPlayDialog(
            requireActivity(),
            { closed ->
                if (closed) {
                    viewModel.tvLoading.value = false
                }
            },
            {
                // A blank tvHelpUrl would give openRoute nothing to navigate to, so the user is
                // shown a toast instead.
                if (AppConfig.tvHelpUrl.isBlank()) {
                    toast("请先参考帮助文档或者联系客服")
                    viewModel.tvLoading.value = false
                } else {
                    openRoute(AppConfig.tvHelpUrl)
                }
            },
            { tvSelectDialog2.show() }
        )
    }

    /**
     * Lets the user choose how to link a TV; the chosen type string is passed to onTvSelect.
     */
    private val tvSelectDialog2 by lazy {
        TvSelectDialog(
            requireActivity(),
            { closed ->
                if (closed) {
                    viewModel.tvLoading.value = false
                }
            },
            ::onTvSelect
        )
    }


    /**
     * Manual code entry for TV play; it is dismissed from the tvConnectedEvent observer once the
     * view model reports a connection.
     */
    private val tvConnectDialog by lazy {
        TvConnectDialog(
            requireActivity(),
            { closed ->
                if (closed) {
                    viewModel.tvLoading.value = false
                }
            },
            ::onTvConnect
        )
    }

    /**
     * Snapshot of the user id when the fragment was created. The userIdLiveData observer compares
     * new ids against it, so a refetch happens only when the account really changes.
     */
    private var userId = UserManager.currentUserId()

    /**
     * Toggled by episodesSort; refreshEpisodes uses it both to reverse the list and to compute the
     * scroll position.
     */
    private var isDescending = false

    /**
     * Checked before downloading. On API 30 and above, this permission is granted from the
     * all-files-access settings screen rather than a runtime prompt.
     */
    private val storagePermissions = listOf("android.permission.MANAGE_EXTERNAL_STORAGE")

    /**
     * Required before ScanPlayActivity is launched.
     */
    private val cameraPermissions = listOf("android.permission.CAMERA")

    /**
     * The scanner's code is handed to connectTv (ScanResultCallback).
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { com.velvinia.episodes.ScanResultCallback(this).onActivityResult(it) }

    @JvmField var retryCount = 0

    /**
     * Set from stateData: true whenever the state carries subscribeData.
     */
    var isSubscribed = false

    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * Runs on every visibility change, whether the fragment is becoming visible or hidden, and
     * requests ads for this vod; both the success and error callbacks are empty.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        ServiceLocator.getService(VodService::class.java)
            .getAds("10003", viewModel.vodId, "0")
            .enqueue(this) { }
            .onError { }
    }

    /**
     * Shows the play sources and scrolls to the selected one.
     */
    fun scrollToSelectedSource() {
        val sources = viewModel.playSources()
        // With no sources, the adapter is left unrefreshed and nothing scrolls.
        if (sources.isEmpty()) {
            return
        }
        val selectedIndex = sources.indexOfFirst {
            it.selected
        }
        sourceAdapter.refresh(sources)
        // The scroll is delayed by one second so it runs after the refreshed list has been laid
        // out.
        binding.rvSource.postDelayed({
            binding.rvSource.scrollToPosition(selectedIndex)
        }, 1000)
    }

    /**
     * Public entry point for a TV code obtained outside the code dialog, such as from the scan
     * result.
     */
    fun connectTv(tvCode: String) = onTvConnect(tvCode)

    private fun onTvConnect(tvCode: String) {
        with(viewModel) {
            // Progress as a percentage: position 30000 with duration 120000 gives 25, and position
            // 500 gives 0, which is raised to 1. A duration of 0 or less yields 0 and avoids the
            // division.
            val pc = if (duration > 0) {
                maxOf(position * 100 / duration, 1)
            } else {
                0
            }
            val log = VodTvLog(
                vodId,
                duration,
                position,
                pc,
                siteId,
                episodeId,
                episodeIndex,
                playLine,
                playKey,
                tvCode
            )
            // Every property of the log is sent as a query parameter
            val properties = VodTvLog::class.memberProperties.associateBy { it.name }
            // Property names become query keys, and a null value is sent as an empty string, so
            // every field of VodTvLog appears in the request.
            val queries = properties.keys.associateWith { properties[it]?.get(log) ?: "" }
            val task = ServiceLocator.getService(ApiService::class.java).connectTvPlay(
                queries
            ).enqueue(this@VodDetailFragment) { result: XuSimpleNullResult<Boolean> ->
                Logger2.d("tvConnectPlay vod it= ${result.data}")
                // The server may attach an action to the result; handleTipAction decides what to
                // show for it.
                result.action?.let { action ->
                    handleTipAction(action)
                }
            }
            task.onError {
                errorMessage(it)?.let { msg ->
                    toast(msg)
                }
            }
            task.onFinally {
                // Runs after either success or error, so the TV loading flag is cleared whatever
                // the outcome.
                viewModel.tvLoading.value = false
            }
            // Shows a blocking loading indicator on the activity while the connect request is in
            // flight.
            task.withLoading(
                requireActivity(),
                getString(R.string.common_loading)
            )
        }
    }

    private fun onTvSelect(type: String) {
        // Only the exact string "scan" starts the camera flow; any other type opens manual code
        // entry.
        if (type == "scan") {
            startScan()
        } else {
            tvConnectDialog.show()
        }
    }

    fun showSourceList() {
        val list = viewModel.playSources()
        sourceDialog.value.adapter.refresh(list)
        // Lists longer than four items scroll to the selected source. The scroll is posted so it
        // runs after the refresh has been laid out.
        if (list.size > 4) {
            val selected = list.firstOrNull { it.selected }
            if (selected != null) {
                val index = list.indexOf(selected)
                sourceDialog.value.binding.rvSources.post {
                    sourceDialog.value.binding.rvSources.scrollToPosition(index)
                }
            }
        }
        // The dialog is shown even when the list is empty.
        sourceDialog.value.show()
    }

    fun refreshEpisodes(really: Boolean) {
        Logger2.d("desc $isDescending")
        val list = if (isDescending) {
            // Descending order is a reversed copy, so the view model's own list keeps its order.
            viewModel.episodes().reversed()
        } else {
            viewModel.episodes()
        }
        episodeAdapter.refresh(list)
        // Lists with fewer than four episodes are shown without any scrolling.
        if (viewModel.episodes().size < 4) {
            return
        }
        val pos = if (isDescending) {
            // episodeIndex is treated as 1-based. With 10 episodes and index 3, ascending order
            // gives position 2, and descending gives 10 - 3 = 7, where episode 3 sits in the
            // reversed list.
            viewModel.episodes().size - viewModel.episodeIndex
        } else {
            viewModel.episodeIndex - 1
        }
        binding.rvEpisodes.post {
            binding.rvEpisodes.scrollToPosition(
                if (really && isDescending) 0 else pos
            )
        }
    }

    fun startScan() {
        // Without the camera permission, a request is made and the method returns. On grant it
        // calls itself again, which now passes this check and launches the scanner.
        if (!PermissionChecker.isGranted(requireActivity(), cameraPermissions)) {
            val builder = PermissionRequest(requireActivity())
            builder.permissions(cameraPermissions)
            builder.request { allGranted, denied ->
                if (allGranted) {
                    startScan()
                } else {
                    // The denied permissions are passed on so the settings shortcut knows what to
                    // ask for.
                    showPermissionTips(denied)
                }
            }
            return
        }
        // The scan result comes back through scanLauncher, which hands the code to connectTv.
        scanLauncher.launch(
            Intent(requireContext(), ScanPlayActivity::class.java)
        )
    }

    /**
     * Lets the user jump to system settings for the denied permissions, or dismiss the dialog and
     * keep them denied.
     */
    fun showPermissionTips(denied: ArrayList<String>) {
        val tips = getString(R.string.common_permission_tips)
        val confirm = getString(R.string.common_btn_confirm)
        val cancel = getString(R.string.common_btn_cancel)
        val builder = alertBuilder(requireContext(), tips)
        builder.setPositiveButton(confirm) { _, _ ->
            PermissionChecker.openSettings(requireActivity(), denied)
        }
        builder.setNegativeButton(cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    private fun switchPlaySource(item: VodPlaySourcesItem) {
        // Choosing the site that is already playing only shows the view model's tip; no limit
        // check or change happens.
        if (viewModel.isCurrentSite(item.siteId)) {
            toast(viewModel.currentSiteTip())
            return
        }
        val policy = LimitChecker.checkPlay(item.needLogin)
        if (!policy.state) {
            LimitChecker.playHandler.handle(policy)
        } else {
            // The source name is inserted into the localized message with String.format before the
            // view model switches source.
            val msg = ResUtil.getString(R.string.video_toast_change_source).format(item.name)
            toast(msg)
            viewModel.changeSource(item)
        }
    }

    private fun openRoute(path: String) {
        // Every route is opened with an empty Bundle, so any parameters must travel in the path's
        // query string, as the feedback and share routes do.
        val bundle = Bundle()
        val activity = requireActivity()
        val uri = Uri.parse(path)
        Router.navigate(activity, uri, bundle, null, NavCallback())
    }

    // Clicks set the item on the item's data binding and forward it to the click handler
    private fun <T> bindItem(
        itemId: Int,
        onClick: ((ItemHolder, T) -> Unit)?
    ): (ItemHolder, T) -> Unit = { holder, item ->
        if (onClick != null) {
            // The listener captures the holder and item from this bind, so each rebind of a
            // recycled view replaces it with the current item.
            holder.itemView.setOnClickListener { onClick(holder, item) }
        }
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(itemId, item)
    }

    /**
     * Binds static views and click handlers first, then registers the LiveData observers.
     * Observers use this fragment as their lifecycle owner.
     */
    override fun setupViews() {
        Logger2.d("onSetupUI ${viewModel.vodId}")
        with(binding) {
            titleText.setOnClickListener(com.velvinia.episodes.TitleTapListener(this@VodDetailFragment, this))
            rvCommentary.apply {
                addItemDecoration(
                    SpaceItemDecoration(
                        dpToPx(resources, 5).toInt()
                    )
                )
                adapter = this@VodDetailFragment.commentaryAdapter
                // Setting itemAnimator to null turns off change animations, so refresh() redraws
                // rows without flicker.
                itemAnimator = null
            }

            rvSource.apply {
                this.addItemDecoration(
                    SpaceItemDecoration(
                        dpToPx(resources, 5).toInt()
                    )
                )
                adapter = this@VodDetailFragment.sourceAdapter
                this.itemAnimator = null
                this.setCols(0)
            }

            rvEpisodes.apply {
                this.addItemDecoration(
                    SpaceItemDecoration(
                        dpToPx(
                            resources, 5
                        ).toInt()
                    )
                )
                adapter = this@VodDetailFragment.episodeAdapter
                this.itemAnimator = null
            }

            rvExtra.adapter = this@VodDetailFragment.extraAdapter.value
            rvExtra.itemAnimator = null

            btnClose.setOnClickListener {
                requireActivity().finish()
            }

            txtGeneral.clicks {
                // With no detail loaded yet, the dialog is not shown and an error toast appears
                // instead.
                viewModel.detail?.let { vodDetail ->
                    val dialogBinding = helpDialog.binding
                    dialogBinding.txtTitle.text = vodDetail.title
                    dialogBinding.txtGeneral.text = vodDetail.vodGeneralText
                    dialogBinding.txtDirectors.text = vodDetail.directorsText
                    dialogBinding.txtActors.text = vodDetail.actorsText
                    dialogBinding.txtDate.text = vodDetail.kDateText
                    var summary = vodDetail.summary
                    // An empty summary gets a fixed fallback text so the description field is
                    // never blank.
                    if (summary.isEmpty()) {
                        summary = "视频内详"
                    }
                    // A summary containing "<br" is rendered as HTML; anything else is shown as
                    // plain text. The match is case-sensitive.
                    if (summary.contains("<br", false)) {
                        dialogBinding.txtDesc.setHtml(summary)
                    } else {
                        dialogBinding.txtDesc.text = summary
                    }
                    helpDialog.show()
                } ?: toast(R.string.common_loading_data_error)
            }

            txtDown.clicks {
                // The download limit is checked before permissions; a refused policy stops the
                // click here.
                val policy = LimitChecker.checkDownload(viewModel.downloadNeedLogin)
                if (!policy.state) {
                    LimitChecker.downloadHandler.handle(policy)
                    return@clicks
                }
                val sdk = Build.VERSION.SDK_INT
                if (!PermissionChecker.isGranted(requireActivity(), storagePermissions)) {
                    // On API 30 and above the user is sent to the all-files-access settings page.
                    // The download is not started, so the user must tap again after granting.
                    if (sdk >= 30) {
                        val tips = getString(R.string.common_permission_tips_11)
                        val confirm = getString(R.string.common_btn_confirm)
                        val cancel = getString(R.string.common_btn_cancel)
                        val builder = alertBuilder(requireContext(), tips)
                        builder.setPositiveButton(confirm) { _, _ ->
                            startActivity(
                                Intent(
                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                    Uri.parse("package:${requireActivity().packageName}")
                                )
                            )
                        }
                        builder.setNegativeButton(cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        builder.create().show()
                    } else {
                        val builder = PermissionRequest(requireActivity())
                        builder.permissions(storagePermissions)
                        builder.request { allGranted, denied ->
                            if (allGranted) {
                                // After a runtime grant the download starts directly, without the
                                // network check used on the already-granted path.
                                DownloadHelper.start(viewModel.downloadTask)
                            } else {
                                showPermissionTips(denied)
                            }
                        }
                    }
                } else {
                    // Downloads start only with a network connection; otherwise a toast explains
                    // why.
                    if (!isNetworkAvailable(requireContext())) {
                        toast("当前网络异常，请检查网络后再试")
                        return@clicks
                    }
                    DownloadHelper.start(viewModel.downloadTask)
                }
            }

            txtFavor.clicks {
                // Logged-out users are sent to the login route instead of favoriting.
                if (!UserManager.isLogin) {
                    toast(R.string.common_toast_login)
                    openRoute("user/login")
                    return@clicks
                }
                // binding.detail is null until detailData has delivered, so a favorite cannot be
                // toggled before the detail loads.
                if (binding.detail == null) {
                    return@clicks
                }
                ServiceLocator.getService(VodService::class.java).favor(viewModel.vodId, viewModel.playKey)
                    .enqueue(this@VodDetailFragment, FavorResultHandler(this@VodDetailFragment))
                    .onError {
                        errorMessage(it)?.let { msg ->
                            toast(msg)
                        }
                    }
                    .withLoading(
                        requireActivity(),
                        getString(R.string.common_loading)
                    )
            }

            txtFeedback.clicks {
                // The feedback route carries the current vod, site and episode ids in its query
                // string.
                openRoute(
                    "feedback?vodId=" + viewModel.vodId + "&siteId=" + viewModel.siteId +
                        "&episodeId=" + viewModel.episodeId + "&episodeIndex=" + viewModel.episodeIndex
                )
            }

            txtShare.clicks {
                openRoute("vod/share?vodId=" + viewModel.vodId)
            }
            sourceAll.clicks {
                showSourceList()
            }
            episodesSort.clicks {
                // The view's selected state is the source of truth: the new order is the inverse
                // of that state, which is then written back, and refreshEpisodes(true) scrolls a
                // descending list to the top.
                isDescending = !it.isSelected
                it.isSelected = isDescending
                refreshEpisodes(true)
            }
            episodesAll.clicks {
                // The dialog is refilled from the view model each time it opens, so it reflects
                // the current site, tag and episode.
                episodeDialog.setData(
                    viewModel.siteName,
                    viewModel.sourceTag,
                    viewModel.episodeIndex,
                    viewModel.episodes()
                )
                episodeDialog.show()
            }
            // The ad view is bound to the "vodDetail" scene.
            binding.adView.bindScene("vodDetail")
        }
        with(viewModel) {
            // Each new detail resets the favorite state, the reviews, and the visibility of the
            // source and episode sections. The episode section is hidden together with the sources
            // when there are none.
            detailData.observe(this@VodDetailFragment) { vodDetail ->
                binding.detail = vodDetail
                binding.txtFavor.isSelected = vodDetail.isFavor
                commentaryAdapter.refresh(vodDetail.movieReviews)
                // The relayout is posted so it runs after the binding has applied the new detail.
                binding.lytDetail.post {
                    binding.lytDetail.requestLayout()
                }
                val show = viewModel.playSources().isNotEmpty()
                binding.detailSource.run {
                    visibility = if (show) View.VISIBLE else View.GONE
                }
                binding.lytEpisodes.run {
                    visibility = if (!show) View.GONE else View.VISIBLE
                }
                scrollToSelectedSource()
            }
            toastEvent.observe(this@VodDetailFragment) { msg ->
                toast(msg)
            }
            sourcesEvent.observe(this@VodDetailFragment) {
                scrollToSelectedSource()
            }
            episodesData.observe(this@VodDetailFragment) {
                Logger2.d("epi ${it.size}")
                refreshEpisodes(false)
                // An open episode dialog is kept in sync with the list each time the episodes
                // change.
                if (episodeDialog.isShowing) {
                    episodeDialog.setData(
                        viewModel.siteName,
                        viewModel.sourceTag,
                        viewModel.episodeIndex,
                        viewModel.episodes()
                    )
                }
            }
            tipActionEvent.observe(this@VodDetailFragment) {
                handleTipAction(it)
            }
            showSourcesEvent.observe(this@VodDetailFragment) {
                showSourceList()
            }
            episodesEvent.observe(this@VodDetailFragment) {
                refreshEpisodes(false)
            }
            tvConnectedEvent.observe(this@VodDetailFragment) {
                tvConnectDialog.dismiss()
            }
            UserManager.userIdLiveData.observe(this@VodDetailFragment) { id ->
                if (id != userId) {
                    userId = id
                    viewModel.fetchRedirectIfNeeded()
                }
            }
            stateData.observe(this@VodDetailFragment) { state ->
                binding.txtFavor.isSelected = state.isFavor
                Logger2.d("it state -->")
                isSubscribed = state.subscribeData != null
                binding.run {
                    // The subscribe tag follows the subscribe section's visibility.
                    lytSubscribe.visibility = if (isSubscribed) View.VISIBLE else View.GONE
                    tagSubscribe.visibility = lytSubscribe.visibility
                    state.subscribeData?.let {
                        // Blank premiere dates and subscriber counts fall back to fixed
                        // placeholder texts.
                        txtPremiere.text = it.premiereDate.ifEmpty { "未知" }
                        txtSubscribeCount.text = it.subscribeCountText.ifEmpty { "1000人" }
                        btnSubscribe.apply {
                            text = it.subscribeStateText
                            isSelected = it.isSubscribe
                        }
                    }
                }
                // The TV guide is shown at most a few times while TV play is enabled
                if (!viewModel.skipGuide &&
                    AppConfig.tvSwitch == 1 &&
                    !TvGuideDialog.hasShown &&
                    TvGuideDialog.showCount() <= 3
                ) {
                    // The guide is shown only when the view model does not skip it, TV play is
                    // enabled, it has not already been shown, and it has been shown at most three
                    // times. It runs in lifecycleScope, so it is cancelled if the fragment is
                    // destroyed, and returning here skips the closing log line.
                    lifecycleScope.launch {
                        GuideDialogShower(this@VodDetailFragment).show()
                    }
                    return@observe
                }
                Logger2.d("guide end | fu ${viewModel.skipGuide}")
            }
        }
        binding.let {
            // The TV entry is visible only when tvSwitch is 1, the same switch that gates the
            // guide.
            it.lytTv.visibility = if (AppConfig.tvSwitch == 1) View.VISIBLE else View.GONE
            it.txtTv.clicks {
                loginDialog.show()
            }
            it.btnSubscribe.clicks {
                // SubscribeResultHandler receives the outcome of the toggle request started by the
                // view model.
                viewModel.toggleSubscribe(SubscribeResultHandler(this@VodDetailFragment))
            }
            // Limit policies raised by the view model are routed to the same play handler used for
            // taps.
            viewModel.limitEvent.observe(this@VodDetailFragment) { policy ->
                LimitChecker.playHandler.handle(policy)
            }
        }
    }
}
