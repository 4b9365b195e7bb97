/*
 * Builds a share poster for one video and offers to send it to another app, save it to media
 * storage, or copy an invite code. setupViews sets the window bars and the loading and error
 * renderers, shows the loading state, wires the clicks and draws the QR code. onFullScreen then
 * loads the video detail and fills the poster. The error view and the line dialog both rerun
 * onFullScreen to retry. isSelf comes from the detail response and decides whether refreshUser
 * shows the user row. refreshUser, refreshLoginView and the QR code are all redrawn on every user
 * change.
 */
package com.solrenix.film.video.ui.detail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.app.httpcall.collectInActivity
import com.api.VideoApi
import com.app.core.AppConfig
import com.app.core.UserManager
import com.prinolix.ui.InvitePageBinding
import com.quatabex.StringBundleProperty
import com.c.data.XuSimpleResult
import com.zenbevex.extension.linkTo
import com.app.http.showProgress
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.capture.captureBitmap
import com.bratania.Clipboard
import com.helper.BlurTransformation
import com.helper.MediaFileSaver
import com.common.ShareInfo
import com.common.formatDuration
import com.dialog.DialogUtils
import coil.request.ImageRequest
import com.image.loadCropImage
import com.image.loadImage
import coil.Coil
import com.velvinia.episodes.EmptyDialogClickListener
import com.velvinia.episodes.ShareDialogClickListener
import com.velvinia.episodes.VodSharePermissionCallback
import com.log.logd
import com.net.pathOf
import com.jalrodor.CdnRetryInterceptor
import com.permission.PermissionRequest
import com.permission.PermissionUtils
import com.qrcode.QRCodeUtils
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodDetail
import com.velvarix.ServiceLocator
import com.app.tips.ShareImageUtils
import com.app.tips.ToastUtils
import com.transform.FilterTransformation
import com.viewbinding.viewBinding
import com.views.onClickCoroutine
import com.views.setHtmlText
import com.window.setStatusBarLight
import com.window.systemBars
import com.window.windowState
import kotlinx.coroutines.launch
import java.io.File

class VodShareActivity : XuArchActivity(R.layout.activity_vod_share) {

    companion object {
        /** The screen's delegated properties, as its Java callback (com.app.core.CallbackWrapper) reads them. */
        @JvmField
        val vodIdProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()

        /**
         * Shows the avatar and invite-code row only when the loaded detail marked the video as the
         * user's own and exchange display is on; otherwise it hides the row. isSelf starts false,
         * so any call before the detail arrives hides the row.
         */
        private fun refreshUser(activity: VodShareActivity) {
            if (activity.isSelf && UserManager.isDisplayExchange()) {
                val user = UserManager.currentUser
                val r = activity.binding
                r.lytUser.isVisible = true
                r.imgAvatar.apply {
                    // A null avatar becomes an empty string, so the cache key and the request can
                    // still be built from a non-null value.
                    val avatar = user.avatar ?: ""
                    val imageLoader = Coil.imageLoader(context)
                    val cacheKey = pathOf(avatar.toUri())
                    val imageView = this
                    imageLoader.enqueue(ImageRequest.Builder(context).apply {
                        data(avatar)
                        target(imageView)
                        diskCacheKey(cacheKey)
                        // The memory cache is off, so each refresh triggered by userFlow loads the
                        // avatar again rather than reusing an in-memory bitmap.
                        useMemoryCache = false
                        bitmapConfig(Bitmap.Config.ARGB_8888)
                        allowRound = true
                        placeholder(R.mipmap.mainm_logo_radius)
                        error(R.mipmap.mainm_logo_radius)
                        fallback(R.mipmap.mainm_logo_radius)
                    }.build())
                }
                // The code is put into an HTML font tag with String.format and rendered by
                // setHtmlText, so only the code appears in #FF6600.
                r.txtCode.setHtmlText(
                    "我的邀请码: <font color=\"#FF6600\">%s</font>"
                        .format(user.inviteCode)
                )
            } else {
                activity.binding.lytUser.isVisible = false
            }
        }

    }

    private val binding by viewBinding<InvitePageBinding>()

    /**
     * vodId feeds both the detail and invite-code requests and also forms part of the saved
     * image's file name.
     */
    private val vodId: String by StringBundleProperty("0")

    /**
     * Lazy, so the presenter is first built in setupViews, before its renderers are assigned and
     * showLoading is called.
     */
    private val stateHolder: StatePresenter.StateActions by lazy { StatePresenter().forActivity(this) }

    /**
     * Checked with possessAny, so holding any one listed permission counts as granted.
     */
    @JvmField val storagePermissions = listOf("android.permission.MANAGE_EXTERNAL_STORAGE")

    /**
     * Stays false until a detail response succeeds and sets it from the response.
     */
    private var isSelf: Boolean = false
    /**
     * Empty means no code has been fetched yet, so the copy click requests one; after a successful
     * fetch it caches the code.
     */
    @JvmField var inviteCode = ""

    /**
     * Captures lytInvite as it is drawn now and compresses it into a JPEG whose name is built from
     * vodId, so a given video always gets the same name. Any exception during capture or writing
     * returns null, which each caller turns into a failure toast.
     */
    private fun createInviteImage(): File? {
        return try {
            val shareBitmap = binding.lytInvite.captureBitmap()
            ShareImageUtils.compressBitmapToFile(
                this,
                shareBitmap,
                "kkys_invite_detail_%s.jpeg".format("42$vodId")
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Picks the bar button's text and link from the bind state. txtLogin is shown only when
     * exchange display is on. It is called once at setup and again on every userFlow emission, so
     * it follows login changes.
     */
    private fun refreshLoginView() {
        val r = binding
        if (UserManager.hasBindLogin()) {
            r.barRight.text = "反馈联系"
            r.barRight.linkTo(action = "feedback")
        } else {
            r.barRight.text = "登录再分享"
            r.barRight.linkTo(action = "user/login")
        }
        r.txtLogin.isVisible = UserManager.isDisplayExchange()
        if (UserManager.isDisplayExchange()) {
            val hasBind = UserManager.hasBindLogin()
            r.txtLogin.apply {
                if (hasBind) {
                    // The bound text reports the current invite count and the VIP duration as
                    // formatted by formatDuration.
                    text = "已邀请%s人，剩余%s高速观影特权".format(
                        UserManager.currentUser.inviteCount,
                        UserManager.getVipDuration().formatDuration()
                    )
                } else {
                    // When not bound, the text asks the user to log in with a phone number, and a
                    // tap opens the login link.
                    text = "为防止特权丢失！发送邀请分享前，请先用手机号登录注册"
                    linkTo(action = "user/login")
                }
            }
        }
    }

    override fun onFullScreen(isFull: Boolean) {
        val isRefresh = true
        val apiService = ServiceLocator.getService(VideoApi::class.java)
        // The result callback and the error handler both end up in the state presenter, so the
        // loading view shown in setupViews is always replaced by content or error.
        apiService.vodDetail(vodId)
            .collectInActivity(this) { result: XuSimpleResult<VodDetail> ->
                if (isRefresh) {
                    // 刷新时打印并重置重试计数
                    println("xxx ${CdnRetryInterceptor.logicFailCount}")
                    // Each delivered result resets the counter and each error increments it, so
                    // the counter holds the errors since the last delivered result.
                    CdnRetryInterceptor.logicFailCount = 0
                    if (result.isSuccess) {
                        stateHolder.showContent()
                    } else {
                        stateHolder.showError()
                        // A failed result shows the error state plus the line dialog, whose action
                        // calls onFullScreen again.
                        showLineDialog { onFullScreen(true) }
                    }
                }
                // The poster views and isSelf are only touched on success; on failure they keep
                // their earlier values.
                if (result.isSuccess) {
                    val detail = result.data
                    val r = binding
                    r.titleText.text = detail.title
                    r.generalText.text = detail.vodGeneralText
                    r.actorText.text = detail.actorsText
                    // Uses shareText, then summary, then a fixed placeholder, skipping empty
                    // strings. For example, shareText "" and summary "A<br>B" picks the summary.
                    val description = detail.shareText.takeIf { it.isNotEmpty() } ?: detail.summary.takeIf { it.isNotEmpty() } ?: "简介：视频内详"
                    // Only "<br" switches to HTML rendering, so the summary "A<br>B" is rendered
                    // as HTML. Text with other markup but no "<br" is shown literally.
                    val isHtml = description.contains("<br")
                    if (isHtml) {
                        r.txtDesc.setHtmlText(description)
                    } else {
                        r.txtDesc.text = description
                    }
                    // The background uses the same still image as the cover but runs it through
                    // the filter and blur transforms. The cover is crop-loaded with its own
                    // placeholder.
                    r.imgBg.loadImage(detail.imageStatic) {
                        placeholder(R.color.bgPrimary)
                        error(R.color.bgPrimary)
                        fallback(R.color.bgPrimary)
                        transformations(FilterTransformation(), BlurTransformation(r.imgBg.context))
                    }
                    r.imgCover.loadCropImage(detail.imageStatic) {
                        placeholder(R.drawable.commond_placeholder_cover)
                        error(R.drawable.commond_placeholder_cover)
                        fallback(R.drawable.commond_placeholder_cover)
                    }
                    // isSelf is set before refreshUser so the user row matches this video's
                    // ownership.
                    isSelf = result.data.isSelf
                    refreshUser(this)
                }
            }
            .error {
                logd("catch vod $it")
                stateHolder.showError()
                showLineDialog { onFullScreen(true) }
                println("xxx ${CdnRetryInterceptor.logicFailCount}")
                // The counter is incremented after the dialog is shown, and the next delivered
                // result resets it.
                CdnRetryInterceptor.logicFailCount++
            }
    }

    override fun setupViews() {
        // Makes the status bar transparent with light icons and turns off fitting system windows,
        // so the content draws behind the status bar.
        val stateAnchor = windowState()
        stateAnchor.apply {
            window.apply {
                setStatusBarLight(true)
                statusBarColor = Color.TRANSPARENT
                stateAnchor.setFitsSystemWindows(false)
            }
            systemBars.apply {
                barColor = AppConfig.navigationBarColor
                barLight = false
            }
        }
        // Both renderers reuse one SimpleStateView through obtainView. Only the error renderer
        // shows a retry button, and that button calls retryListener, which calls onFullScreen.
        stateHolder.presenter.apply {
            retryListener = View.OnClickListener {
                onFullScreen(true)
            }
            loadingRenderer = {
                val root = it.obtainView { SimpleStateView(it.context) } as SimpleStateView
                root.matchParentHeight()
                root.reattachRootLayout()
                root.setTitle(loadingTextRes)
                root.setImage(loadingImage)
                root.hideRetryButton()
            }
            errorRenderer = {
                val root = it.obtainView { SimpleStateView(it.context) } as SimpleStateView
                root.matchParentHeight()
                root.reattachRootLayout()
                root.setTitle(errorTextRes)
                root.setImage(errorImage)
                root.showRetry(showRetryButton, retryTextRes, retryListener)
            }
        }
        stateHolder.showLoading()

        val r = binding
        r.toolbar.setNavigationOnClickListener {
            this.finish()
        }
        // With no forever share info the URL is empty, and the scan text then shows empty quotes.
        val shareUrl = ShareInfo.forever()?.url.orEmpty()
        val commonText = ShareInfo.siteTitle()
        r.freeText.text = commonText
        r.scanText.text = "扫码安装或搜索App|永久网址\n”%s“".format(shareUrl)
        // Each tap captures a fresh image, so the shared poster matches what is currently on
        // screen. A null file shows the share-fail toast; otherwise the image goes to the given
        // app package.
        r.lytWx.onClickCoroutine {
            createInviteImage().let {
                if (it == null) {
                    ToastUtils.showContextResToast(this, R.string.common_share_fail)
                } else {
                    ShareImageUtils.shareImageToApp(this, it, "com.tencent.mm")
                }
            }
        }
        r.lytQq.onClickCoroutine {
            createInviteImage().let {
                if (it == null) {
                    ToastUtils.showContextResToast(this, R.string.common_share_fail)
                } else {
                    ShareImageUtils.shareImageToApp(this, it, "com.tencent.mobileqq")
                }
            }
        }
        // 保存到本地
        r.lytPoster.onClickCoroutine {
            // Without a storage permission, Android 11 and later show a confirm dialog handled by
            // ShareDialogClickListener. Older versions build a PermissionRequest with
            // VodSharePermissionCallback. Either way this tap ends without saving.
            if (!PermissionUtils.possessAny(this, storagePermissions)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val tipsText = getString(R.string.common_permission_tips_11)
                    val confirmText = getString(R.string.common_btn_confirm)
                    val cancelText = getString(R.string.common_btn_cancel)
                    DialogUtils.builder(this, tipsText)
                        .setPositiveButton(confirmText, ShareDialogClickListener(this))
                        .setNegativeButton(cancelText, EmptyDialogClickListener())
                        .create()
                        .show()
                    return@onClickCoroutine
                } else {
                    PermissionRequest(this)
                        .permissions(storagePermissions)
                        .callback(VodSharePermissionCallback(this))
                    return@onClickCoroutine
                }
            }
            createInviteImage().let {
                if (it == null) {
                    ToastUtils.showContextResToast(this, R.string.common_share_save_fail)
                } else {
                    // The saved copy gets the same vodId-based name as the captured file, and the
                    // success toast follows saveFile directly.
                    val inputStream = it.inputStream()
                    MediaFileSaver.saveFile(this, "kkys_invite_detail_%s.jpeg".format("42$vodId"), inputStream)
                    ToastUtils.showContextResToast(this, R.string.user_toast_success_save)
                }
            }
        }
        // 复制邀请码
        r.lytCopy.onClickCoroutine {
            // A cached code is copied without any network call.
            if (inviteCode.isNotEmpty()) {
                Clipboard.copyToClipboard(this, inviteCode)
                ToastUtils.showContextResToast(this, R.string.user_toast_success_copy_invite)
            } else {
                // Fetches the code under a progress indicator. A non-empty code is cached, then
                // copied. An empty code or a failed request shows the invite-fail toast and leaves
                // the cache empty, so the next tap tries again.
                val apiService = ServiceLocator.getService(VideoApi::class.java)
                apiService.inviteCode(vodId)
                    .collectInActivity(this) { result ->
                        val code = result.data?.inviteCode.orEmpty()
                        if (code.isNotEmpty()) {
                            inviteCode = code
                            Clipboard.copyToClipboard(this, code)
                            ToastUtils.showContextResToast(this, R.string.user_toast_success_copy_invite)
                        } else {
                            ToastUtils.showContextResToast(this, R.string.common_operation_invite_fail)
                        }
                    }
                    .error { ToastUtils.showContextResToast(this, R.string.common_operation_invite_fail) }
                    .showProgress(this, getString(R.string.common_loading))
            }
        }
        refreshLoginView()

        // 获取二维码
        val qrUrl = UserManager.currentUser.shareUrl
        // The QR bitmap is built inside a lifecycleScope coroutine from the current user's share
        // URL, and it is rebuilt from the new URL on each user change.
        lifecycleScope.launch {
            binding.imgQrCode.setImageBitmap(QRCodeUtils.createBitmap(qrUrl))
        }

        // 监听登录事件
        UserManager.userFlow.observe(this) {
            // Observing with the activity as owner ties the updates to its lifecycle. Each
            // emission refreshes the login views, the QR code and, through refreshUser, the user
            // row.
            refreshLoginView()
            val userShareUrl = UserManager.currentUser.shareUrl
            // 获取二维码
            lifecycleScope.launch {
                binding.imgQrCode.setImageBitmap(QRCodeUtils.createBitmap(userShareUrl))
            }
            // 刷新用户
            refreshUser(this)
        }
    }

}
