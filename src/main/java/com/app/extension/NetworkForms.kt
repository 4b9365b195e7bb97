package com.app.extension

import androidx.lifecycle.LifecycleOwner

/** Runs block each time the network comes back while owner is started (repeatOnStarted). */
fun onNetworkAvailable(owner: LifecycleOwner, block: () -> Unit) = repeatOnStarted(owner, block)
