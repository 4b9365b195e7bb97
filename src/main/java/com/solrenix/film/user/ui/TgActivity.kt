/*
 * Runs the invite and share screen: it turns the user's share link into a QR code, shows the
 * invite count and invite code according to login state, and lets the user save, share or copy the
 * invite. setupViews styles the system bars and fills the fixed texts. It then calls loadShareCode
 * and refreshContent once, and again on every user-flow emission, so both re-read
 * UserManager.currentUser each time. Save and share both capture lytInvite into the same JPEG file
 * through ShareImageUtils. Save first checks storagePermissions and stops without saving when any
 * of them is missing.
 */
package com.solrenix.film.user.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.core.AppConfig
import com.app.core.UserManager
import com.dorrolia.ShareDialogBinding
import com.bindingtools.obtainBinding
import com.zenbevex.extension.linkTo
import com.c.ui.arch.XuArchActivity
import com.capture.captureBitmap
import com.dialog.DialogBuilders
import com.html.HtmlFormatter
import com.htmltag.ImageTagHandler
import com.callatra.sections.DialogShowListener
import com.callatra.sections.EmptyDialogListener
import com.callatra.sections.ExitClickListener
import com.callatra.sections.TgPermissionCallback
import com.net.url.UrlResolver
import com.permission.PermissionChecker
import com.permission.PermissionRequest
import com.solrenix.film.user.R
import com.bratania.Clipboard.copyToClipboard
import com.bratania.FileUris.toContentUri as getUriForFile
import com.systembar.WindowUtils
import com.app.tips.ShareImageUtils
import com.tips.showContextResToast
import com.tips.showToast
import com.utils.ConfigText
import com.helper.FormatUtils
import com.helper.MediaFileSaver
import com.utils.QrCodeEncoder
import com.helper.StringResources
import com.views.setClickListener
import com.views.setHtmlText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.net.URLEncoder

class TgActivity : XuArchActivity(R.layout.activity_tg) {
    private fun refreshContent() {
        binding.apply {
            // Logged-in users get a feedback link in the bar's right slot, and everyone else is
            // sent to the login route.
            if (UserManager.hasBindLogin()){
                barRight.text = "反馈联系"
                barRight.linkTo("feedback")
            }else{
                barRight.text = "登录再分享"
                barRight.linkTo("user/login")
            }
            // txtLogin shows only while isDisplayExchange() is true. When it is false the view is
            // hidden and its text is left as it was.
            txtLogin.visibility = if(UserManager.isDisplayExchange()) View.VISIBLE else View.GONE
            if(UserManager.isDisplayExchange()) {
                if (UserManager.hasBindLogin()) {
                    // The text is built from the invite count and the remaining duration as
                    // formatted by FormatUtils.formatDuration, so an inviteCount of 3 gives text
                    // starting with 已邀请3人.
                    txtLogin.text = String.format(
                        "已邀请%s人，剩余%s高速观影特权",
                        UserManager.currentUser.inviteCount,
                        FormatUtils.formatDuration(UserManager.getVipDuration())
                    )
                } else {
                    txtLogin.text = "为防止特权丢失！发送邀请分享前，请先用手机号登录注册"
                    txtLogin.linkTo("user/login")
                }
            }
            // The code text is always formatted, and only its visibility depends on hasBindLogin.
            // An unbound user's code is therefore set but hidden.
            txtCode.visibility = if (UserManager.hasBindLogin()) View.VISIBLE else View.GONE
            txtCode.setHtmlText(
                String.format(
                    "好友输入邀请码<font color=\"#FF6600\">%s</font>，享高清加速观影特权",
                    UserManager.currentUser.inviteCode
                )
            )
        }
    }

    // Renders the invite code for the current share link in the background
    private fun loadShareCode() {
        // The URL is read before the coroutine starts, so the QR code encodes the value current at
        // call time.
        val shareUrl = UserManager.currentUser.shareUrl
        lifecycleScope.launch {
            // Encoding runs on the IO dispatcher, and the bitmap is set back on lifecycleScope's
            // main dispatcher. The job is cancelled when the activity's lifecycle is destroyed.
            val qrCode = withContext(Dispatchers.IO) { QrCodeEncoder.encode(shareUrl) }
            binding.imgQrCode.setImageBitmap(qrCode)
        }
    }

    override fun setupViews() {
        // The status bar becomes transparent with dark icons, and content may draw behind the
        // system bars. The navigation-bar text colour comes from AppConfig.
        WindowUtils.getWindowState(this@TgActivity).let {
            WindowUtils.setLightStatusBar(it.window, true)
            it.window.statusBarColor = Color.TRANSPARENT
            it.setDecorFitsWindow(false)
            WindowUtils.getNavigationBarState(this@TgActivity).apply {
                textColor = AppConfig.getLightTextColor()
                mode = false
            }
        }
        binding.apply {
            titleBar.setNavigationOnClickListener(
                ExitClickListener(
                    this@TgActivity, 0
                )
            )
            txtFree.setText(ConfigText.getFreeText())
            txtSearch.text = "建议截图分享或推荐朋友用bing搜索“%s”".format(
                StringResources.getString(this@TgActivity, R.string.app_name)
            )
            // Each emission reloads the QR code and the texts, and the two direct calls below
            // render the current state at setup.
            UserManager.getUserFlow().observe(this@TgActivity) {
                loadShareCode()
                refreshContent()
            }
            loadShareCode()
            refreshContent()
        }
        binding.btnOpen.let {
            val shareUrl = UserManager.currentUser.shareUrl
            // With an empty share URL, the button keeps its layout text and gets no link.
            if(shareUrl.isNotEmpty()) {
                // Only http-prefixed URLs go through UrlResolver, and its result.url is the value
                // placed into R.string.user_tg_kf. A value such as "abc" is shown unchanged.
                val realUrl =
                    if (shareUrl.startsWith("http")) UrlResolver().let { it.resolve(null, shareUrl);it.result.url } else shareUrl
                // The link target wraps the URL-encoded shareUrl in the in-app web route. The
                // millisecond timestamp in t makes each build a distinct URL.
                val redirectUrl =
                    "web?url=" + URLEncoder.encode(shareUrl, "utf-8") + "&isShowBar=1&t=" + System.currentTimeMillis()
                it.linkTo(redirectUrl)
                // LinkMovementMethod makes the links inside the HTML text clickable.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.text = HtmlFormatter.fromHtml(
                    getString(R.string.user_tg_kf).format(realUrl),
                    ImageTagHandler()
                )
            }
        }
        binding.btnSave.setClickListener {
            // With any permission missing, this click saves nothing. On API 30 and above, a dialog
            // opens whose confirm-string button gets DialogShowListener and whose cancel-string
            // button gets EmptyDialogListener. Below 30, a runtime request goes out with
            // TgPermissionCallback.
            if (!PermissionChecker.hasAll(this@TgActivity, storagePermissions)) {
                if (Build.VERSION.SDK_INT >= 30) {
                    val rationalizedMessage = getString(R.string.common_permission_tips_11)
                    val negative = getString(R.string.common_btn_confirm)
                    val positive = getString(R.string.common_btn_cancel)
                    DialogBuilders.createBuilder(
                        this@TgActivity,
                        rationalizedMessage
                    ).apply {
                        setPositiveButton(negative, DialogShowListener(this@TgActivity))
                        setNegativeButton(positive, EmptyDialogListener())
                    }.create().show()
                } else {
                    binding.run {
                        PermissionRequest(this@TgActivity).run {
                            permission(storagePermissions)
                            request(TgPermissionCallback(this@TgActivity))
                        }
                    }
                }
                return@setClickListener
            }
            // Capture or compression exceptions are swallowed, so file stays null and the failure
            // toast is shown.
            var file: File? = null
            try {
                val bitmap = binding.lytInvite.captureBitmap()
                file = ShareImageUtils.compressBitmapToFile(this@TgActivity, bitmap, "kkys_invite.jpeg")
            } catch (e: Exception) {
            }
            if (file == null) {
                showContextResToast(R.string.common_share_save_fail)
            } else {
                // The JPEG is streamed to MediaFileSaver under the same name, and the success
                // toast follows that call without checking a result.
                val inputStream = FileInputStream(file)
                MediaFileSaver.saveFile(
                    this@TgActivity,
                    "kkys_invite.jpeg",
                    inputStream
                )
                showContextResToast(R.string.user_toast_success_save)
            }
        }

        binding.btnCopy.setClickListener {
            copyToClipboard(
                this@TgActivity,
                UserManager.currentUser.shareText
            )
            showContextResToast(R.string.user_toast_success_copy_invite)
        }

        // An empty rule URL falls back to the about route. This link is set after the first
        // refreshContent, so it replaces the login link set there, and a later user-flow emission
        // can set the login link again.
        val inviteRule =
            AppConfig.getInviteRuleUrl2().ifEmpty { "about" }
        binding.txtLogin.linkTo(inviteRule)

        // Share repeats the capture step but does not check storagePermissions. The file goes out
        // as a content URI with a read grant for the receiving app.
        binding.btnShare.setClickListener {
            var file: File? = null
            try {
                val bitmap = binding.lytInvite.captureBitmap()
                file = ShareImageUtils.compressBitmapToFile(this@TgActivity, bitmap, "kkys_invite.jpeg")
            } catch (e: Exception) {
            }

            if (file == null) {
                showContextResToast(R.string.common_share_fail)
            } else {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/jpeg"
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        getUriForFile(this@TgActivity, file)
                    )
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The intent is sent without a chooser. If no app accepts image/jpeg sends,
                    // the thrown exception is caught below and the screenshot hint toast is shown.
                    startActivity(shareIntent)
                } catch (e: Exception) {
                    showToast("分享失败，请截图保存发送给小伙伴吧")
                }
            }
        }
    }

    private val binding: ShareDialogBinding by lazy {
        obtainBinding(this, "contentView()", ShareDialogBinding::class.java)
    }

    /**
     * The list holds only MANAGE_EXTERNAL_STORAGE. It is used both for the PermissionChecker test
     * and for the PermissionRequest.
     */
    private val storagePermissions: List<String> = listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)

    /** The same list, as the permission dialog's listener reads it. */
    @JvmField
    val permissions: List<String> = storagePermissions
}
