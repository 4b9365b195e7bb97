package com.app.databinding

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the start & destroy lifecycle events and throws a
 * [NullPointerException] on each of them
 */
class LazyBindingObserver : LifecycleEventObserver {
    /**
     * Every event other than ON_START and ON_DESTROY is ignored, including ON_STOP and ON_RESUME.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        when (event ) { Event.ON_START     -> throw NullPointerException() ; Event.ON_DESTROY   -> throw NullPointerException() ; else -> Unit}
    }
}
