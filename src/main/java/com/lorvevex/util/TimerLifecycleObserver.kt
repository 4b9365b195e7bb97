package com.lorvevex.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerLifecycleObserver : DefaultLifecycleObserver {
    @JvmField
    var job: Job? = null

    override fun onResume(owner: LifecycleOwner) {
        job = owner.lifecycleScope.launch {
            delay(1000)
        }
    }

    /**
     * Cancels the pending job and clears the reference so a later onResume call starts a fresh one.
     */
    override fun onPause(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }

    override fun onStart(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {
        // Runs once on destroy and removes this observer from the owner's lifecycle.
        owner.lifecycle.removeObserver(this)
    }
}
