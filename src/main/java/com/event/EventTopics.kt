package com.event

import androidx.lifecycle.LifecycleOwner
import com.velmetia.EventBus

/** EventBus.observeTopic for this owner: observeTopic("eventVideoAddFavor") { topic -> ... }. */
fun LifecycleOwner.observeTopic(topic: String, consumer: (String) -> Unit) = EventBus.observeTopic(this, topic, consumer)
