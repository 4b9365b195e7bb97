/*
 * Handles a failed load: on a refresh it counts the failure, shows the loading state and retries;
 * otherwise the error is dropped.
 */
package com.solrenix.film.video.ui.live

import com.jalrodor.CdnRetryInterceptor
import kotlin.jvm.internal.Lambda

class OnLoadFailure(
    val isRefresh: Boolean,
    val owner: CinemaActivity
) : Lambda<Unit>(1), (Throwable) -> Unit {
    public override operator fun invoke(e: Throwable) {
        if (isRefresh) {
            // This counter is static on CdnRetryInterceptor, so every refresh failure in the
            // process adds to the same total.
            CdnRetryInterceptor.logicFailCount++
            owner.getStateLayoutHelper().showLoading()
            owner.retryLoad(OnLoadSuccess(owner))
        }
    }
}
