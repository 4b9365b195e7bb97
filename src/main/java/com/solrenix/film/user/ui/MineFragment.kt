package com.solrenix.film.user.ui

import com.velvarix.ServiceLocator

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.app.extension.observeRefresh
import com.app.httpcall.HttpCall
import com.account.AppSettings
import com.account.Channel
import com.app.core.UserManager
import com.ixsavo.api.MessageApi
import com.ixsavo.api.UserApi
import com.b.rv.adapter.ItemAdapter
import com.b.rv.adapter.SimpleItemAdapter
import com.b.rv.itemtype.ItemHolder
import com.jalnenor.ViewBindings
import com.c.data.AppDownload
import com.c.data.AppItem
import com.c.data.Me
import com.c.data.XuSimpleResult
import com.zenbevex.extension.linkTo
import com.c.ui.arch.BaseFragment
import com.c.ui.widget.DefaultHeaderMarginTop
import com.databinding.FragmentMineBinding
import com.fenlenia.SpaceItemDecoration
import com.selbenor.ContactDialog
import com.dialog.UpdateDialog
import com.event.AppEvents
import com.tips.showFragmentToast
import com.tips.showResToast
import com.extension.showViewToast
import com.extension.updateItems
import com.google.android.material.imageview.ShapeableImageView
import com.image.toCacheKey
import com.itemtype.LayoutItemType
import com.log.AppLog
import com.net.util.NetworkUtils
import com.permission.PermissionRequest
import com.permission.Permissions
import com.result.IntentContract
import com.callatra.sections.ScanResultHandler
import com.router.Navigator
import com.router.RouteCallback
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserMenuItem
import com.solrenix.film.user.data.MsgCount
import com.stats.LoadCounter
import com.tools.copyToClipboard
import com.tools.versionCode
import com.api.UpdateApi
import com.upgrade.UpgradeHelper
import com.app.core.AppConfig
import com.util.AppResources
import com.util.TimeUtils
import com.views.setHtmlText
import com.views.singleClick

import kotlinx.coroutines.launch

class MineFragment : BaseFragment(R.layout.fragment_mine) {

    private val binding by lazy {
        // This is resolved on first use, so it must not be touched before the view exists.
        ViewBindings.bind(FragmentMineBinding::class.java, requireView()) as FragmentMineBinding
    }

    private val recyclerViews by lazy {
        arrayOf(binding.firstList, binding.secondList)
    }

    private val helper by lazy {
        UpgradeHelper.of(requireContext())
    }
    private var appDownload: AppDownload? = null

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // Every resume reloads user info, the unread count and the update check.
        lifecycleScope.launch {
            onVisibilityChanged(true)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // With no network, the spinner is stopped and all three requests are skipped, so
        // appDownload keeps its previous value.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            binding.refreshLayout.finishRefresh()
            return
        }
        AppLog.d("onLoadData-------")
        val task = HttpCall.request(ServiceLocator.getService(UserApi::class.java).userInfo()) { result: XuSimpleResult<Me> ->
            LoadCounter.value = 0
            if (result.isSuccess) {
                UserManager.updateMe(result.data)
                bindUserInfo(result.data)
            }
        }
        task.onError {
            LoadCounter.value++
            showLineDialog { onVisibilityChanged(true) }
        }
        task.onFinish { binding.refreshLayout.finishRefresh() }

        // The unread count is requested only while a session exists.
        if (UserManager.hasSession()) {
            HttpCall.launch(ServiceLocator.getService(MessageApi::class.java).unreadCount(), this) { showUnread(it) }
        }

        val updateApi = ServiceLocator.getService(UpdateApi::class.java)
        HttpCall.launch(
            updateApi.checkUpdate(
                code = Channel.code(),
                type = "android",
                applicationId = requireContext().packageName,
                versionCode = "${requireContext().versionCode()}"
            ), this
        ) {
            // The menu is rebuilt once the check answers, so the "update" item reads the new
            // appDownload.
            appDownload = it
            loadMenuItems()
        }
    }

    /** The unread messages' total on the message button, hidden when there are none. */
    private fun showUnread(count: MsgCount) {
        binding.btnNum.text = "${count.total}"
        binding.btnNum.isVisible = count.total > 0
    }

    private fun bindUserInfo(me: Me) {
        val imgAvatar: ShapeableImageView = binding.imgAvatar
        // A missing avatar becomes an empty string. The same logo is used for placeholder, error
        // and fallback, so a missing or failed image always shows the logo.
        val avatar = me.avatar ?: ""
        imgAvatar.load(avatar) {
            // The disk cache is keyed by the URI's cache key, not by the raw string.
            diskCacheKey(avatar.toUri().toCacheKey())
            placeholder(R.mipmap.mainm_logo_radius)
            error(R.mipmap.mainm_logo_radius)
            fallback(R.mipmap.mainm_logo_radius)
        }
        binding.btnAccelerate.isSelected = me.hasAccelerate
        val text = if (me.hasAccelerate) {
            "已签到"
        } else {
            "今日签到"
        }
        binding.accelerateText.text = text

        val textView: TextView = binding.txtUser
        val isVip = UserManager.isInviteEnabled()
        if (me.isSignedIn) {
            setHtmlText(textView, me.nickname)
            val btnEdit: View = binding.btnEdit
            btnEdit.visibility = View.VISIBLE
            // A signed-in user with invites enabled sees the invite count and the remaining
            // privilege. Otherwise the line offers profile editing.
            binding.txtInvite.text = if (isVip) {
                "已邀请%s人，剩余%s高速观影特权 >>".format(
                    UserManager.me.inviteCount,
                    TimeUtils.formatDuration(UserManager.remainingPrivilege())
                )
            } else {
                "修改个人信息"
            }
        } else {
            setHtmlText(textView, "尚未登陆")

            // Signed-out users see a registration prompt that also depends on whether invites are
            // enabled.
            binding.txtInvite.text = if (isVip) {
                "注册登录并邀请好友获专线高速观影体验"
            } else {
                "注册登录享同步多端观影记录等特权"
            }
            val btnEdit: View = binding.btnEdit
            btnEdit.visibility = View.GONE
        }
    }

    override fun onSetupUI() {
        LoadCounter.value++
        binding.btnMessage.linkTo("user/msg")
        binding.lytAvatar.singleClick {
            if (UserManager.isLogin()) {
                onOpenLink("user/avatar")
            } else {
                onOpenLink("user/login")
            }
        }
        binding.txtUser.singleClick {
            if (UserManager.isLogin()) {
                onOpenLink("user/info")
            } else {
                onOpenLink("user/login")
            }
        }
        binding.btnEdit.singleClick {
            onOpenLink("user/info")
        }
        binding.txtInvite.singleClick {
            if (UserManager.isLogin()) {
                val suffix = if (UserManager.isInviteEnabled()) {
                    // An empty invite link from settings falls back to the redeem-code route.
                    AppSettings.instance.inviteLink().ifEmpty {
                        "user/redeem_code"
                    }
                } else {
                    "user/info"
                }
                onOpenLink(suffix)
            } else {
                onOpenLink("user/login")
            }
        }

        binding.btnAccelerate.singleClick {
            if (UserManager.isLogin()) {
                onOpenLink("user/accelerate")
            } else {
                onOpenLink("user/login")
            }
        }
        binding.btnQuick.singleClick {
            if (UserManager.isLogin()) {
                onOpenLink("user/login_code")
            } else {
                onOpenLink("user/login")
            }
        }

        with(binding.marketingBox) {
            // The scan entry is shown only when scanLoginMode is exactly 1.
            visibility =
                if (AppSettings.instance.scanLoginMode() == 1) View.VISIBLE
                else View.GONE
            singleClick {
                if (UserManager.isLogin()) {
                    // Scanning needs both a login and the camera permission.
                    scanWithPermission()
                } else {
                    showViewToast(R.string.common_toast_login)
                    onOpenLink("user/login")
                }
            }
        }

        // Each user change re-renders the header. It also rebuilds the menu, because the
        // redeem-code entry depends on isInviteEnabled.
        UserManager.meLiveData.observe(this) {
            bindUserInfo(it)
            loadMenuItems()
        }

        observeRefresh(this) {
            onVisibilityChanged(true)
        }

        with(binding.refreshLayout) {
            setRefreshHeader(DefaultHeaderMarginTop(context = requireContext()))
            setOnRefreshListener {
                onVisibilityChanged(true)
            }
        }

        // Fills the header from the current UserManager.me before any request returns.
        bindUserInfo(UserManager.me)
        recyclerViews.forEachIndexed { index, it ->
            if (index == 0) {
                // Five columns hold the five items with sort below 10 in a single row.
                it.layoutManager = GridLayoutManager(requireContext(), 5)
                it.adapter = SimpleItemAdapter<UserMenuItem, ItemHolder>(
                    LayoutItemType(
                        UserMenuItem::class.java,
                        R.layout.item_user_menu_hor,
                        ItemBindAction(::onMenuItem, 4)
                    )
                )
            } else {
                it.layoutManager =
                    LinearLayoutManager(
                        requireContext(), LinearLayoutManager.VERTICAL, false
                    )

                // Converts 10dp to pixels. At density 3.0 this gives 30px.
                val px10 = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
                ).toInt()
                it.addItemDecoration(SpaceItemDecoration(px10))

                it.adapter = SimpleItemAdapter<UserMenuItem, ItemHolder>(
                    LayoutItemType(
                        UserMenuItem::class.java,
                        R.layout.item_user_menu,
                        ItemBindAction(::onMenuItem, 4)
                    )
                )
            }
        }

        // Must run after both adapters are set above, because loadMenuItems casts each list's
        // adapter to ItemAdapter.
        loadMenuItems()

        // The copy row is filled only when forever() and its url are both non-null. Tapping it
        // copies the url to the clipboard.
        AppConfig.instance.forever()?.let { item ->
            item.url?.let { url ->
                val txtUrl: TextView = binding.txtUrl
                txtUrl.text = AppResources.getString(R.string.user_contact_copy_url).format(url)
                val urlText: TextView = binding.txtUrl
                urlText.singleClick {
                    requireContext().copyToClipboard(url)
                    showResToast(R.string.user_toast_success_copy)
                }
            }
        }

        with(binding.userCenter) {
            setup("userCenter")
        }

        with(binding.appList) {
            // A null animator stops item changes from animating.
            itemAnimator = null
            // Converts 15dp to pixels. At density 2.0 this gives 30px.
            val px15 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f, this@MineFragment.resources.displayMetrics
            ).toInt()
            addItemDecoration(SpaceItemDecoration(px15))
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = appAdapter
        }

        activity?.let {
            // Marking a message as read triggers a fresh unread count.
            AppEvents.observe(it, "event_read_message") {
                HttpCall.launch(
                    ServiceLocator.getService(MessageApi::class.java).unreadCount(),
                    this@MineFragment
                ) { showUnread(it) }
            }
        }
    }

    private fun onMenuItem(holder: ItemHolder, item: UserMenuItem) {
        // Items with sku "code", "update" or "contact" are handled here and return early. Their
        // url is empty, so it never reaches onOpenLink.
        when (item.sku) {
            "code" -> {
                if (UserManager.isLogin()) {
                    onOpenLink("user/redeem_code")
                } else {
                    showFragmentToast("请先用手机号登录注册")
                    onOpenLink("user/login")
                }
                return
            }

            "update" -> {
                val download = appDownload
                // appDownload is still null until an update check has answered.
                if (download == null) {
                    showFragmentToast("暂无版本更新信息")
                    return
                }
                // A blank download url is treated as having no newer version.
                if (download.url.isNullOrBlank()) {
                    showFragmentToast("已是最新版")
                    return
                }
                // Confirming the dialog starts the download through helper.
                return UpdateDialog(requireActivity(), download.text) {
                    helper.download(download)
                }.show()
            }

            "contact" -> {
                val product = AppConfig.instance.forever()
                val dialog: Dialog = ContactDialog(
                    requireActivity(),
                    getString(R.string.user_contact),
                    getString(R.string.user_contact_tip),
                    product?.email,
                    product?.url
                ) { }
                dialog.show()
                return
            }
        }

        // Any other item opens its route. An item with a null url does nothing.
        item.url?.let {
            onOpenLink(it)
        }
    }

    private fun loadMenuItems() {
        val menuItems = mutableListOf(
            UserMenuItem(
                title = requireContext().getString(R.string.user_title_collection),
                "",
                url = "user/favor",
                sku = "collection",
                leftIcon = R.drawable.commond_ic_star_bold,
                sort = 1
            ),
            UserMenuItem(
                title = requireContext().getString(R.string.user_menu_history),
                "",
                url = "user/history",
                sku = "history",
                leftIcon = R.drawable.commond_ic_history,
                sort = 2
            ),

            UserMenuItem(
                title = requireContext().getString(R.string.user_menu_download),
                "",
                url = "user/download",
                sku = "download",
                leftIcon = R.drawable.commond_ic_download_cir,
                sort = 3
            ),

            UserMenuItem(
                title = "我的预约",
                "",
                url = "user/subscribe",
                sku = "subscribe",
                leftIcon = R.drawable.commond_ic_timer,
                sort = 4
            ),

            UserMenuItem(
                title = "应用中心",
                "",
                url = "app_center",
                sku = "apps",
                leftIcon = R.drawable.commond_ic_shop,
                sort = 5
            ),

            UserMenuItem(
                title = "<font color=\"#FF6600\">领取高速观影特权</font>",
                "",
                url = "",
                sku = "code",
                leftIcon = R.drawable.commond_ic_gift,
                sort = 10
            ),

            UserMenuItem(
                title = requireContext().getString(R.string.user_menu_contact),
                "",
                url = "",
                sku = "contact",
                leftIcon = R.drawable.userd_ic_addr,
                sort = 10
            ),

            UserMenuItem(
                title = requireContext().getString(R.string.user_menu_tg),
                "",
                url = "user/tg",
                sku = "tg",
                leftIcon = R.drawable.userd_ic_share,
                sort = 10
            ),

            UserMenuItem(
                title = requireContext().getString(R.string.user_menu_feedback),
                "",
                url = "feedback",
                sku = "feedback",
                leftIcon = R.drawable.userd_ic_feedback,
                sort = 10
            ),
            UserMenuItem(
                title = requireContext().getString(R.string.user_menu_app_set),
                "",
                url = "setting/app",
                sku = "setting",
                leftIcon = R.drawable.commond_ic_setting,
                sort = 10
            ),
            UserMenuItem(
                title = requireContext().getString(R.string.main_btn_app_update),
                "",
                url = "",
                sku = "update",
                leftIcon = R.drawable.commond_ic_rotate_right,
                sort = 10
            ),
        )

        // The redeem-code entry is shown only when invites are enabled. indexOfFirst gives -1 when
        // the entry is missing, so nothing is removed.
        if (!UserManager.isInviteEnabled()) {
            val index = menuItems.indexOfFirst { it.sku == "code" }
            if (index >= 0) {
                menuItems.removeAt(index)
            }
        }

        // Items are split into one list per tens of their sort value
        val groups = menuItems.map { item ->
            item.copy(url = item.url?.replace("mailto:", ""))
        }.groupBy {
            // Sorts 1 to 5 give key 0 and sort 10 gives key 1. groupBy keeps keys in order of
            // first appearance, so the group whose item comes first in the list fills the first
            // list view.
            it.sort / 10
        }.values.toList()

        // With fewer groups than list views, the extra lists are hidden instead of keeping old
        // items. Both list animators are cleared so replacing items does not animate.
        recyclerViews.forEachIndexed { index, view ->
            view.itemAnimator = null
            if (index < groups.size) {
                (view.adapter as ItemAdapter<UserMenuItem, *>).updateItems(groups[index]) { oldItem, newItem ->
                    oldItem.sku == newItem.sku
                }
                view.isVisible = true
            } else {
                view.isGone = true
            }
        }
    }

    private class ItemBindAction<T>(
        private val onClick: ((ItemHolder, T) -> Unit)?,
        // data-binding variable id the item is bound to
        private val itemId: Int
    ) : (ItemHolder, T) -> Unit {
        override fun invoke(holder: ItemHolder, item: T) {
            // A listener is set only when onClick is given. Every rebind replaces it, so a click
            // always gets the item bound last.
            onClick?.let { onClick ->
                holder.itemView.setOnClickListener {
                    onClick(holder, item)
                }
            }
            // getBinding returns null for a view without data binding, and then the variable is
            // not set.
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.apply {
                setVariable(itemId, item)
            }
        }
    }

    /**
     * App items are bound without a click action.
     */
    private val appAdapter = SimpleItemAdapter<AppItem, ItemHolder>(
        LayoutItemType(AppItem::class.java, R.layout.item_app, ItemBindAction<AppItem>(null, 4))
    )

    private val permissions = listOf("android.permission.CAMERA")

    private val scanLauncher = registerForResult(ScanResultHandler(this)::onActivityResult, IntentContract())

    private fun scanWithPermission() {
        if (!Permissions.isGranted(requireActivity(), permissions)) {
            PermissionRequest(requireActivity()).apply {
                permission(permissions)
                // After permission is granted, this re-enters to check it again and then launch
                // the scanner. A refusal ends silently.
                request { granted ->
                    if (granted) scanWithPermission()
                }
            }

        } else {
            scanLauncher.launch(Intent(requireContext(), ScanLoginActivity::class.java))
        }
    }

    companion object {
        const val ZERO = 0

        /** The camera permission's callback (com.callatra.sections.PermissionRequestCallback) asks again through this. */
        @JvmStatic
        fun scanWithPermission(fragment: MineFragment) = fragment.scanWithPermission()
    }

    /** The host activity under the name the permission settings' confirm (PermissionConfirmClickListener) reads. */
    fun getHostActivity() = requireActivity()

    private fun onOpenLink(link: String) {
        val bundle = Bundle()
        val activity = requireActivity()
        // Routes such as "user/login" are parsed into a URI and opened with an empty bundle.
        val uri = Uri.parse(link)
        Navigator.open(activity, uri, bundle, null, RouteCallback(uri))
    }
}
