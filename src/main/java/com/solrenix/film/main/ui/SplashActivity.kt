package com.solrenix.film.main.ui

import com.lorvevex.util.DomainGroupStore
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.app.api.ApiService
import com.app.core.AppConfig
import com.c.ui.arch.XuArchActivity
import com.quanerel.DeepLinkHandler
import com.router.ActivityCallback
import com.selbenor.AgreementDialog
import com.selbenor.LineSelectDialog
import com.solrenix.film.main.R
import com.util.InitDataStore
import com.velvarix.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.KProperty

/**
 * 启动页：同意协议后检测线路，加载启动配置，然后进入首页。
 */
class SplashActivity : XuArchActivity(R.layout.activity_splash) {

    /** Set once the splash may end; [checkLaunchState] then opens the main screen. */
    @JvmField
    var initDone = false

    @JvmField
    val logoView: Lazy<ImageView> = lazy { findViewById<ImageView>(R.id.img_splash_ad) }

    /** DoH choice shown when no line answers; a choice retries the line fetch. */
    @JvmField
    val lineSelectDialog: Lazy<LineSelectDialog> = lazy {
        LineSelectDialog(this) { lifecycleScope.launch { splashNetworkCoroutine() } }
    }

    private val statusView: TextView by lazy { findViewById<TextView>(R.id.txt_splash_status) }

    fun getStatusText(): TextView = statusView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AgreementDialog(this, ExitAction(this), EnvInitAction(this)).show()
    }

    fun setStatus(text: String) {
        statusView.text = text
    }

    /** The saved lines failed: fetch the line list and check it. */
    fun showLineError() {
        setStatus("线路检测中…")
        lifecycleScope.launch { splashResultCoroutine() }
    }

    fun showDohSelection() {
        showLineError(this)
        lineSelectDialog.value.display()
    }

    suspend fun startMixCheckWithPing() {
        val result = withContext(Dispatchers.IO) { mixCheckCoroutine(false, true) }
        if (result == 0) loadInitData() else showLineError(this)
    }

    /** 拉取启动配置，保存后结束启动页。 */
    fun loadInitData() {
        setStatus("加载中…")
        lifecycleScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    ServiceLocator.getService(ApiService::class.java).getInitData().execute().body()
                } ?: InitDataStore.load()
                AppConfig.initData = data
                InitDataStore.save(data)
            } catch (e: Throwable) {
                // Offline: the last saved config stands in.
                AppConfig.initData = InitDataStore.load()
            }
            // the image groups' domains, which the images' (and ads') URLs are built from
            DomainGroupStore.saveGroups(AppConfig.initData.groups)
            initDone = true
        }
        lifecycleScope.launch { checkLaunchState(this@SplashActivity) }
    }

    companion object {
        @JvmField
        val propertyDelegates: Array<KProperty<Any?>> = arrayOf()

        /** Waits until the splash is done, then opens the main screen. */
        @JvmStatic
        suspend fun checkLaunchState(activity: SplashActivity) {
            while (!activity.initDone) delay(100)
            navigateToMain(activity)
        }

        /** No line answered: the user may pick another line or try again. */
        @JvmStatic
        fun showLineError(activity: SplashActivity) {
            activity.setStatus("线路异常，点击重试")
            activity.getStatusText().setOnClickListener { showLoadingDialog(activity) }
            activity.findViewById<View>(R.id.btn_splash_line).apply {
                visibility = View.VISIBLE
                setOnClickListener { activity.lineSelectDialog.value.display() }
            }
        }

        @JvmStatic
        fun navigateToMain(activity: SplashActivity) {
            if (activity.isFinishing) return
            val uri = Uri.parse("main")
            DeepLinkHandler.handleDeepLink(activity, uri, Bundle(), null, ActivityCallback())
            activity.finish()
        }

        /** Retries the line check from the start. */
        @JvmStatic
        fun showLoadingDialog(activity: SplashActivity) {
            activity.getStatusText().setOnClickListener(null)
            activity.findViewById<View>(R.id.btn_splash_line).visibility = View.GONE
            activity.showLineError()
        }
    }
}
