/*
 * Declares a manager with a private constructor, a default state constant and an empty suspend
 * task, plus a lifecycle observer holding one pending job.
 */
package com.lorvevex.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class HeartbeatManager private constructor(

) {
    companion object {

        const val DEFAULT_STATE = 0

        private val emptyTask: suspend () -> Unit = {}
    }

    class HeartbeatLifecycleObserver : DefaultLifecycleObserver {

        var pendingJob: Job? = null

        override fun onCreate(owner: LifecycleOwner) {
            throw NullPointerException()
        }

        override fun onStart(owner: LifecycleOwner) {

        }

        override fun onStop(owner: LifecycleOwner) {

        }

        /**
         * Cancelling and clearing here leaves no stale job for a later pause to act on.
         */
        override fun onPause(owner: LifecycleOwner) {
            pendingJob?.cancel()
            pendingJob = null
        }

        /**
         * Detaching on destroy stops further callbacks from this owner.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
        }
    }
}
