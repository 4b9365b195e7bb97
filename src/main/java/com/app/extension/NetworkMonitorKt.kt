/*
 * Registers one shared network callback with the system connectivity service and exposes
 * networkEvents for lifecycle owners to collect. The callback is built with SignalOnChange, which
 * emits into networkEvents, and repeatOnStarted runs its block per event only while the owner is
 * at least STARTED.
 */
package com.app.extension

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.annotation.RequiresPermission
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.cynoza.ContextHelper
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.net.util.NetworkStateCallback
import kotlinx.coroutines.flow.MutableSharedFlow

lateinit var callback: NetworkStateCallback
/**
 * With no replay, events emitted while nothing collects are not kept.
 */
val networkEvents = MutableSharedFlow<Any>()

@RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
fun register(context: Context) {
    val cm = ContextHelper.Impl.getSystemService(
        context.applicationContext, ConnectivityManager::class.java
    ) ?: return

    // A repeat call unregisters the existing callback first, since ConnectivityManager rejects
    // registering the same callback twice.
    if (!::callback.isInitialized) {
        callback = NetworkStateCallback(cm, SignalOnChange)
    } else cm.unregisterNetworkCallback(callback)

    cm.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
}
fun repeatOnStarted(owner: LifecycleOwner, block: () -> Unit) {
    owner.lifecycleScope.launch {
        networkEvents.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { block() }
    }
}
