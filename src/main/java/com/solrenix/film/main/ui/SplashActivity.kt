package com.solrenix.film.main.ui

import com.lorvevex.util.DomainGroupStore
import com.lorvevex.util.DomainManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.request.ImageRequest
import com.app.api.ApiService
import com.app.core.AppConfig
import com.app.core.AppContext
import com.c.marketing.base.AppMarketingInfo
import com.c.ui.arch.XuArchActivity
import com.dallavex.SplashAdListener
import com.ixretra.AdPlaceManager
import com.quanerel.DeepLinkHandler
import com.router.ActivityCallback
import com.selbenor.AgreementDialog
import com.selbenor.LineSelectDialog
import com.solrenix.film.main.R
import com.tencent.mmkv.MMKV
import com.util.InitDataStore
import com.velvarix.ServiceLocator
import com.zenbevex.extension.Serializers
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

    /** When the splash was made (the ad listener logs the time to its image). */
    private val startTime = System.currentTimeMillis()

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
            // the config's values as AppConfig's properties read them (kefu, help …), the line fetch's TXT domains
            AppConfig.ConfigProperty.overrides.putAll(AppConfig.initData.config)
            DomainManager.storeDomainSets(AppConfig.initData.txtDomains, AppConfig.initData.urls)
            // the image groups' domains, which the images' (and ads') URLs are built from
            DomainGroupStore.saveGroups(AppConfig.initData.groups)
            showSplashAd()
        }
        lifecycleScope.launch { checkLaunchState(this@SplashActivity) }
    }

    /**
     * 启动广告: one ad of the stored place shown over the splash; [SplashAdListener] counts it down and ends the
     * splash (on a failed image at once). No ad: the splash ends now.
     */
    private fun showSplashAd() {
        // the places the previous start fetched (MMKV appMarketing) while this start hasn't fetched them yet
        val stored = (AdPlaceManager.mmkvHolder.value as MMKV).decodeString("appMarketing", "")
        if (AdPlaceManager.places.isEmpty() && !stored.isNullOrEmpty()) {
            Serializers.forClass(AppMarketingInfo::class.java).parse(stored)?.let { AdPlaceManager.updatePlaces(it) }
        }
        val item = AdPlaceManager.findItem(SPLASH_AD_PLACE)
        val image = item?.imageStatic()
        val imageUrl = image?.imageUrl()
        if (item == null || image == null || imageUrl.isNullOrEmpty()) {
            initDone = true
            return
        }
        val imageLoader = ImageLoader.Builder(this)
            .memoryCache(SplashImageCacheProvider(this))
            .diskCache(SplashCoverCacheProvider(this))
            .build()
        imageLoader.enqueue(ImageRequest.Builder(this)
            .data(imageUrl)
            .target(logoView.value)
            .setParameter("group", image.imageGroup)
            .setParameter("imageIndex", image.imageIndex())
            .diskCacheKey(image.imagePath)
            // the click opens the ad's route, which carries its id for the click report, as the other ad views do
            .listener(SplashAdListener(System.currentTimeMillis(), this, startTime, item.linkUrl()))
            .build())
    }

    companion object {
        /** The splash ad's place. */
        const val SPLASH_AD_PLACE = "splash"

        @JvmField
        val propertyDelegates: Array<KProperty<Any?>> = arrayOf()

        /** Waits until the splash is done and in front again (a page its ad opened stays over it), then opens the main screen. */
        @JvmStatic
        suspend fun checkLaunchState(activity: SplashActivity) {
            while (!activity.initDone || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                || AppContext.getCurrentActivity().let { it != null && it !== activity }) delay(100)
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
