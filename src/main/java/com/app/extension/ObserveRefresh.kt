package com.app.extension

import androidx.lifecycle.LifecycleOwner

/** Runs [block] on each network change while [owner] is started (repeatOnStarted), the mine tab's name. */
fun observeRefresh(owner: LifecycleOwner, block: () -> Unit) = repeatOnStarted(owner, block)
