/*
 * Fetches the subscription lists through the SubscribeApi from the service locator and publishes
 * them as an hd list and a trailer list with their counts. The activity observes refreshTrigger,
 * which is exposed under several names, and answers it by calling loadSubscribes. A failed fetch
 * raises the shared CDN fail counter and shows a line dialog, and a successful one resets that
 * counter.
 */
package com.solrenix.film.video.ui.shelf

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.video.api.SubscribeApi
import com.app.http.HttpErrorHandler
import com.app.core.AppContext
import com.core.registerDefault as emit
import com.velmetia.VersionedLiveData
import com.log.Logger2
import com.jalrodor.CdnRetryInterceptor
import com.solrenix.film.video.data.SubscribeItem
import com.solrenix.film.video.data.SubscribeList
import com.velvarix.ServiceLocator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SubscribeViewModel(application: Application) : AndroidViewModel(application) {

    val refreshTrigger = VersionedLiveData<Any>()

    /** The refresh trigger under the name the pages' Java-form refresh listeners read. */
    @JvmField
    val albumList = refreshTrigger

    /** The same trigger, under the name com.listeners.ActionClickListener2's retry registers. */
    @JvmField
    val bundle = refreshTrigger

    val errorEvent = VersionedLiveData<Any?>()
    var hdCount = 0
    var trailerCount = 0
    private val hdList = MutableLiveData<List<SubscribeItem>>()
    private val trailerList = MutableLiveData<List<SubscribeItem>>()

    fun getHdList(): MutableLiveData<List<SubscribeItem>> = hdList

    fun getTrailerList(): MutableLiveData<List<SubscribeItem>> = trailerList

    // The same lists under the names the two reservation pages observe
    val hdItems: MutableLiveData<List<SubscribeItem>> get() = hdList
    val trailerItems: MutableLiveData<List<SubscribeItem>> get() = trailerList

    /** loadSubscribes under the name the screen's Java callback (com.app.core.ConsumerWrapper) calls. */
    fun refresh() = loadSubscribes()

    fun loadSubscribes() {
        viewModelScope.launch {
            // 加载
            val api = runCatching {
                val service = ServiceLocator.getService(SubscribeApi::class.java)
                service.loadSubscriptions()
            }.onFailure {
                // Cancellation is rethrown so that leaving the scope stops the coroutine instead
                // of being shown as an HTTP error. Other failures become a null result.
                if (it is CancellationException) throw it
                Logger2.d("http ${it.message}")
                HttpErrorHandler.showError(it)
            }.getOrNull()

            // A null result means the call threw. It counts toward the CDN fail total and, through
            // the else branch below, also emits errorEvent.
            if (api == null) {
                CdnRetryInterceptor.logicFailCount++
                AppContext.getCurrentActivity()?.showLineDialog(null)
            }
            if (api != null && api.isSuccess) {
                val data = api.data as SubscribeList?
                if (data != null) {
                    // Counts are set before the lists because the activity's hdList observer reads
                    // both counts as soon as hdList changes. With hd.count 5, the first tab then
                    // shows 5.
                    hdCount = data.hd.count
                    trailerCount = data.trailer.count
                    hdList.value = data.hd.data
                    trailerList.value = data.trailer.data
                }
                // Any successful response, even one with null data, resets the fail counter.
                CdnRetryInterceptor.logicFailCount = 0
            } else {
                errorEvent.emit()
            }
        }
    }
}
