/*
 * Loads subscribe messages for the tip view from SubscribeApi. On success it shows the view and
 * binds the data. On any failure or unsuccessful result it publishes an event and turns off
 * AppContext.crashReportEnabled.
 */
package com.solrenix.film.video.ui.home

import android.view.View
import com.video.api.SubscribeApi
import com.app.core.AppContext
import com.c.data.XuSimpleNullResult
import com.app.http.HttpErrorHandler
import com.velmetia.EventBus
import com.log.Logger2
import com.solrenix.film.video.data.HomeSubscribe
import com.velvarix.ServiceLocator
import kotlin.coroutines.cancellation.CancellationException

suspend fun VodSubscribeTipView.subscribeTipCoroutine() {
    var data: XuSimpleNullResult<HomeSubscribe>? = null
    // runCatching catches everything, so `data` stays null when the call throws and control falls
    // through to the else branch.
    runCatching {

        data = ServiceLocator.getService(SubscribeApi::class.java).loadSubscribeMessages()

    }.onFailure {
        // Rethrowing cancellation lets the coroutine actually stop instead of being reported as an
        // HTTP error.
        if (it is CancellationException) throw it
        Logger2.log("http ${it.message}")
        HttpErrorHandler.showError(it)
    }
    if (data?.isSuccess == true) {
        this.visibility = View.VISIBLE
        // `data` is non-null here because the check above required isSuccess to be true.
        this.binding.bindSubscribe(data!!.data)
    } else {
        EventBus.publish("EVENT_SUBSCRIBE_CLICK")
        AppContext.crashReportEnabled = false
    }
}
