package com.event

import androidx.lifecycle.LifecycleOwner
import com.velmetia.EventBus

/** EventBus topics in the mine tab's form: AppEvents.observe(owner, "event_read_message") { ... }. */
object AppEvents {
    fun observe(owner: LifecycleOwner, topic: String, consumer: (String) -> Unit) = EventBus.observeTopic(owner, topic, consumer)
}
