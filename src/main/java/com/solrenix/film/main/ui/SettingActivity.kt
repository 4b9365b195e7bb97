/*
 * Settings screen that fills its rows from user, config, network-line and DNS-over-HTTPS state,
 * and wires each row to a toggle, dialog or deep link. Two bundle arguments are read on creation:
 * checkUpdate decides whether setupViews starts an update check, and page is only logged. Teen
 * mode goes through updateTeenMode, which calls the API, shows server or local feedback, stores
 * the returned user, and adjusts the shared CdnRetryInterceptor failure counter. The line and DoH
 * dialogs are built lazily on the first tap of their rows and write their results back into
 * binding text views.
 */
package com.solrenix.film.main.ui

import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.app.httpcall.collectInGlobalScope
import com.alert.createDialog
import com.app.api.ApiService
import com.zenbevex.extension.linkTo
import com.app.http.requestErrorTip
import com.c.ui.arch.XuArchActivity
import com.app.ui.dialog.DomainLineDialog
import com.app.update.UpdateChecker
import com.app.update.UpdateInfo
import com.lorvevex.util.DomainManager
import com.click.setClickListener
import com.common.parseUri
import com.app.tips.showContextResToast
import com.app.tips.showTip
import com.app.tips.showToast
import com.net.util.NetworkUtils
import com.app.core.AppConfig
import com.app.core.AppContext
import com.app.core.UserManager
import com.valdatia.SettingsBinding
import com.quanerel.handleDeepLink
import com.selbenor.LineSelectDialog
import com.quatabex.StringBundleProperty
import com.alvanex.log
import com.navigation.BackClickListener
import com.jalrodor.CdnRetryInterceptor
import com.jalrodor.DohManager
import com.solrenix.film.main.R
import com.velvarix.ServiceLocator
import com.helper.CacheCleaner
import com.toolbox.LinkConfig
import com.toolbox.getResString
import com.bratania.AppVersion
import com.dallavex.CacheClearClickListener
import com.dallavex.NoOpClickListener
import com.dallavex.RemindToggleListener
import com.dallavex.SettingToggleListener
import com.viewbinding.viewBinding
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder

class SettingActivity : XuArchActivity(R.layout.activity_setting) {
    /**
     * 更新检查
     */
    private val checkUpdate: String by StringBundleProperty("0")

    private val page: String by StringBundleProperty("")

    internal val binding by viewBinding<SettingsBinding>()

    /**
     * 切换青少年模式
     */
    fun updateTeenMode(new: Boolean) {
        // 1 means on and 2 means off; setupViews treats only 1 as on when setting the switch.
        val teenMode = if (new) 1 else 2

        ServiceLocator.getService(ApiService::class.java).setTeenMode(teenMode).collectInGlobalScope {
            // resetCount is the non-null value 0, so every response that reaches this block sets
            // logicFailCount to zero, and only the onError path increments it.
            val resetCount: Int? = 0
            if (resetCount == null) {
                CdnRetryInterceptor.logicFailCount++
            } else {
                CdnRetryInterceptor.logicFailCount = resetCount
            }
            // A server-supplied action message takes priority over the local teen-mode toast.
            if (it.action != null) {
                it.action?.let { t -> showTip(t) }
            } else {
                showContextResToast(R.string.user_teen_toast)
            }

            // The stored user is replaced only on success, and data is assumed non-null then.
            if (it.isSuccess) {
                UserManager.updateUser(it.data!!)
            }
        }.onError {
            // requestErrorTip can yield null, in which case no toast appears.
            requestErrorTip(it)?.let { t -> showToast(t) }
            CdnRetryInterceptor.logicFailCount++
        }
    }

    override fun setupViews() {
        setupSystemBars()

        binding.toolbar.setNavigationOnClickListener(BackClickListener(this, 1))

        if (checkUpdate == "1") {
            // With no network a toast is shown and no check starts.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                showContextResToast(R.string.common_tip_not_network)
            } else {
                // The provider falls back to an empty UpdateInfo when settingUpdateCoroutine
                // returns null.
                UpdateChecker.updateInfoProvider = { settingUpdateCoroutine() ?: UpdateInfo() }
                UpdateChecker.updateEnabled = false
                UpdateChecker.checkUpdate(this, SettingToastHandler(this))
            }
        }

        log("page = $page")

        binding.lytId.isVisible = UserManager.hasCreatedAt()
        binding.idText.text = UserManager.currentUser.inviteCode

        binding.lytAbout.linkTo("about")
        // Uses the kefu config value as the help link, or "about" when it is empty.
        binding.lytHelp.linkTo(AppConfig.INSTANCE.kefu.ifEmpty { "about" })

        // 青少年模式
        binding.lytTeen.isVisible = UserManager.currentUser.displayTeenMode

        // 设置青少年模式的 Switch
        val isTeenMode = UserManager.currentUser.teenMode == 1
        binding.teenSwitch.isChecked = isTeenMode
        binding.teenSwitch.setOnCheckedChangeListener(SettingToggleListener(this))

        // 设置事提醒的 Switch
        binding.reminderSwitch.isChecked = UserManager.UserStore.reminderEnabled
        binding.reminderSwitch.setOnCheckedChangeListener(RemindToggleListener())

        val contact = LinkConfig.url
        // A blank contact URL gives an empty route, so tapping the version shows a toast instead.
        // Otherwise the URL is encoded into a web route, and the timestamp is taken once here, so
        // every tap reuses the same t value.
        val linkRoute = if (contact.isBlank()) {
            ""
        } else {
            "web?url=" +
                    URLEncoder.encode(contact, "utf-8") +
                    "&isShowBar=1&t=" + System.currentTimeMillis()
        }

        // Shows "v", the version name, a dash and the channel id.
        val versionText = "v${AppVersion.getVersionName(this)}-${AppContext.getChannelId()}"
        binding.versionText.text = versionText
        binding.versionText.setClickListener {
            if (linkRoute.isEmpty()) {
                showToast("访问官网或者联系客服")
            } else {
                val uri = Uri.parse(linkRoute)
                handleDeepLink(this, uri, Bundle(), null, uri.parseUri())
            }
        }

        // 使用DomainManager获取选中的线路
        val selectedLine = DomainManager.findSelectedLine()

        // The line text is empty when no line is selected.
        val lineText = selectedLine?.name ?: ""

        binding.lineText.text = lineText

        binding.lytLine.setClickListener {
            lineDialog.ensureLinesLoaded()
        }

        // 设置当前DoH配置信息
        binding.dohText.text = DohManager.getCurrentDohName()

        binding.lytDoh.setClickListener {
            dohDialog.display()
        }
        // 计算清除缓存
        var length = CacheCleaner.sizeOf(this.cacheDir)
        externalCacheDir?.let {
            length += CacheCleaner.sizeOf(it)
        }

        val size = length.toDouble()
        val kiloBytes = size / 1024
        // Each unit step divides by 1024 and keeps two decimals with HALF_UP rounding. For
        // example, 1536 bytes gives kiloBytes 1.5 and megaBytes about 0.0015, so the text is
        // "1.50KB". Below 1024 bytes the raw double is shown, such as "512.0Byte".
        val text = if (kiloBytes < 1) {
            "${size}Byte"
        } else {
            val megaBytes = kiloBytes / 1024
            if (megaBytes < 1) {
                BigDecimal(kiloBytes.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB"
            } else {
                val gigaBytes = megaBytes / 1024
                if (gigaBytes < 1) {
                    BigDecimal(megaBytes.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB"
                } else {
                    val teraBytes = gigaBytes / 1024
                    if (teraBytes < 1) {
                        BigDecimal(gigaBytes.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
                    } else {
                        BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
                    }
                }
            }
        }
        binding.cleanText.text = text

        // Clearing runs only after the user confirms; cancel does nothing.
        binding.lytClean.setClickListener {
            val builder = createDialog(this, getResString(this, R.string.main_toast_cache_clear_tip))
            builder.setPositiveButton("确定", CacheClearClickListener(this))
            builder.setNegativeButton("取消", NoOpClickListener())
            builder.create().show()
        }

        binding.freeText.text = LinkConfig.freeText
    }

    /**
     * 域名线路切换对话框
     */
    private val lineDialog by lazy {
        // The first callback reports a failed line check. The second shows the chosen line's name
        // and a success toast.
        DomainLineDialog(
            this,
            {
                showToast("线路检测异常")
            },
            { line ->
                binding.lineText.text = line.name
                showToast("线路切换成功")
            }
        )
    }

    /**
     * DoH配置切换对话框
     */
    private val dohDialog: LineSelectDialog by lazy {
        // After a selection, the DoH row is refreshed and SettingDohCoroutine runs in
        // lifecycleScope, so it is cancelled with the activity.
        LineSelectDialog(this) {
            // 更新UI显示
            val dohName = DohManager.getCurrentDohName()
            binding.dohText.text = dohName
            lifecycleScope.launch(block = SettingDohCoroutine(this, null))
        }
    }

}
