package com.lorvevex.util

import com.LwL.G16
import com.LwL.ZIX
import com.LwL.bk7
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerLifecycleObserver : bk7 {
    @JvmField
    var job: Job? = null

    override fun AQA(owner: ZIX) {
        job = G16.zf3(owner).launch {
            delay(1000)
            // always fails once the delay is over
            throw NullPointerException()
        }
    }

    /**
     * Cancels the pending job and clears the reference so a later AQA call starts a fresh one.
     */
    override fun bk7(owner: ZIX) {
        job?.cancel()
        job = null
    }

    override fun onStart(owner: ZIX) {}
    override fun onStop(owner: ZIX) {}
    override fun onDestroy(owner: ZIX) {
        // Runs once on destroy and passes this observer to owner.AQA().bk7.
        owner.AQA().bk7(this)
    }

    override fun zf3() {}
}
