/*
 * Checks an activity's order status on a lengthening schedule; the first confirmed paid result
 * publishes a pay-success event and closes the activity.
 */
package com.solrenix.film.sb.ui

import com.api.PayService
import com.app.http.HttpErrorHandler.showError
import com.velmetia.EventBus
import com.dalneza.ApiServiceFactory
import com.log.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.pollPayResult(activity: SbWebActivity) {
    // seconds to wait before each order status check
    val pollingDelays = listOf(3, 5, 7, 10, 30, 60, 60)
    for (delaySec in pollingDelays) {
        if (!isActive) continue
        delay(delaySec * 1000L)
        // Failures are logged, shown, then turned into null so polling goes on; the seven waits
        // add up to 175 seconds.
        val response = runCatching {
            ApiServiceFactory.createService(PayService::class.java)
                .getOrderStatus(activity.orderId)
        }.onFailure { error ->
            Logger2.log("http ${error.message}")
            showError(error)
        }.getOrNull()
        // Both the call and its order data must report success.
        if (response?.isSuccess == true && response.data!!.isSuccess) {
            EventBus.publish("event_pay_success")
            activity.finish()
            break
        }
    }
}
